// Stand-in for the ad SDK's rewarded ad: there is no ad server here, so every load answers with a
// blank ad, and showing it earns the reward at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adcallback.AdLoadListener;
import adload.LoadCallback;
import adsdk.RewardListener;
import app.ads.AdRequestWrapper;

public class vt {

    public vt(Context context, String adUnitId) {
    }

    public static void a(Context context, String adUnitId, AdRequestWrapper request, LoadCallback callback) {
        callback.answer(new vt(context, adUnitId));
    }

    public void b(Activity activity, RewardListener listener) {
        listener.onUserEarnedReward();
    }

    // The SDK's own load path, which only DispatchRunnable names.
    public void c(Object requestData, AdLoadListener listener) {
    }
}
