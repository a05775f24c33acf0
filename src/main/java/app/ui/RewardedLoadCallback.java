/*
 * Receives the outcome of a rewarded ad load and stores it in the host activity. Mode 0 writes
 * GameActivity.rewardedAd and any other mode writes GameActivityLevel.rewardedAd, so the host must
 * be the matching class or the cast throws ClassCastException. GameDialogListener uses mode 0 and
 * LevelDialogListener uses mode 1.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.vt;
import com.drametro.deretangka.GameActivity;
import com.drametro.deretangka.GameActivityLevel;

// Callback pemuatan iklan rewarded
public final class RewardedLoadCallback extends adload.LoadCallback {
    public final int mode;
    public final base.BaseActivity host;

    public RewardedLoadCallback(base.BaseActivity host, int check) {
        mode = check;
        this.host = host;
    }

    @Override
    public final void onLoadFailed(adsdk.LoadFailure error) {
        switch (mode) {
            case 0:
                // The field is cleared after a failure, so the dialog listeners' null checks treat
                // the ad as unavailable.
                Log.d("TAG", error.message);
                ((GameActivity) host).rewardedAd = null;
                break;
            default:
                Log.d("TAG", error.message);
                ((GameActivityLevel) host).rewardedAd = null;
                break;
        }
    }

    @Override
    public final void onLoaded(Object value) {
        // The inner switch tests the same mode as the outer one, so each outer branch reaches only
        // its matching inner case; value must be a vt.
        switch (mode) {
            case 0:
                vt rewardedAd = ((vt) value);
                switch (mode) {
                    case 0:
                        ((GameActivity) host).rewardedAd = rewardedAd;
                        Log.d("TAG", "Ad was loaded.");
                        break;
                    default:
                        ((GameActivityLevel) host).rewardedAd = rewardedAd;
                        Log.d("TAG", "Ad was loaded.");
                        break;
                }
                break;
            default:
                vt rewardedAd2 = ((vt) value);
                switch (mode) {
                    case 0:
                        ((GameActivity) host).rewardedAd = rewardedAd2;
                        Log.d("TAG", "Ad was loaded.");
                        break;
                    default:
                        ((GameActivityLevel) host).rewardedAd = rewardedAd2;
                        Log.d("TAG", "Ad was loaded.");
                        break;
                }
                break;
        }
    }
}
