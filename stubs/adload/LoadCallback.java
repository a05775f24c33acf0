// Stand-in for the ad SDK's full-screen ad load callback.
package adload;

import android.os.Handler;
import android.os.Looper;

import adsdk.LoadFailure;

public abstract class LoadCallback {
    public abstract void onLoadFailed(LoadFailure error);

    public abstract void onLoaded(Object ad);

    /**
     * Answers the load with ad on the main thread, after the load call has returned.
     */
    public final void answer(Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded(ad));
    }
}
