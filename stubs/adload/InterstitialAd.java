// Stand-in for the ad SDK's interstitial ad: there is no ad server here, so every load answers with
// a blank ad, which shows as an empty dialog titled "Ad".
package adload;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.ads.AdRequestWrapper;

public final class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequestWrapper request, LoadCallback callback) {
        callback.answer(new InterstitialAd());
    }

    public void show(Activity activity) {
        Dialog ad = new Dialog(activity);
        ad.setTitle("Ad");
        ad.show();
    }
}
