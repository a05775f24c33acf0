// Stand-in for the ad SDK's banner view: there is no ad server here, so every load answers, on the
// main thread after the call returns, with a blank banner of the set size.
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adsdk.AdEventListener;

public final class BannerAdView extends FrameLayout {
    public AdSizeHelper adSize;
    public AdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSizeHelper adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestWrapper request) {
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
        post(listener::onAdEvent);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
