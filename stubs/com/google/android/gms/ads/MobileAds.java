// Stand-in for the ad SDK's entry point: there is no ad server here, so starting it starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

import callbacks.Callback;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, Callback listener) {
    }
}
