// Stand-in for the ad SDK's internal interstitial loader, which only DispatchRunnable names.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adcallback.AdLoadListener;

public final class rn {
    public rn(Context context, String adUnitId) {
    }

    public void c(Object requestData, AdLoadListener listener) {
    }
}
