// Stand-in for the consent SDK's main-thread handler.
package common;

import android.os.Handler;
import android.os.Looper;

public final class ConsentHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConsentHelper() {
    }
}
