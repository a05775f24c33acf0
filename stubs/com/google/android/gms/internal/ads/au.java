// Stand-in for the ad SDK's internal rewarded interstitial loader, which only DispatchRunnable names.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class au {
    public au(Context context, String adUnitId) {
    }

    public void b(Object requestData, we0 listener) {
    }
}
