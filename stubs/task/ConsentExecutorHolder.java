// Stand-in for the consent SDK's executor: it runs requests on the main thread, one at a time.
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentExecutorHolder {
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
}
