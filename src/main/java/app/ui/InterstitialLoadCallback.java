package app.ui;

import com.drametro.deretangka.GameActivity;
import com.drametro.deretangka.GameActivityLevel;

import adload.InterstitialAd;

// Callback pemuatan iklan interstitial
public final class InterstitialLoadCallback extends adload.LoadCallback {
    public final int mode;
    public final base.BaseActivity host;

    /**
     * check 0 stores into GameActivity.interstitialAd, and anything else into
     * GameActivityLevel.interstitialAd. The host must be the matching class.
     */
    public InterstitialLoadCallback(base.BaseActivity host, int check) {
        mode = check;
        this.host = host;
    }

    @Override
    public final void onLoadFailed(adsdk.LoadFailure error) {
        // On failure the field is cleared, so dialog listeners see null and skip showing.
        switch (mode) {
            case 0:

                ((GameActivity) host).interstitialAd = null;
                break;
            default:

                ((GameActivityLevel) host).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onLoaded(Object value) {
        // Outer and inner switches test the same mode, so only the matching inner branch runs.
        // value must be an InterstitialAd.
        switch (mode) {
            case 0:
                InterstitialAd interstitialAd = ((InterstitialAd) value);
                switch (mode) {
                    case 0:
                        ((GameActivity) host).interstitialAd = interstitialAd;
                        break;
                    default:
                        ((GameActivityLevel) host).interstitialAd = interstitialAd;
                        break;
                }
                break;
            default:
                InterstitialAd interstitialAd2 = ((InterstitialAd) value);
                switch (mode) {
                    case 0:
                        ((GameActivity) host).interstitialAd = interstitialAd2;
                        break;
                    default:
                        ((GameActivityLevel) host).interstitialAd = interstitialAd2;
                        break;
                }
                break;
        }
    }
}
