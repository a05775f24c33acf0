// Stand-in for the ad SDK's internal error reporter: it writes to Android's log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class wr {
    public static wr a(Context context) {
        return new wr();
    }

    public void b(String label, Throwable error) {
        Log.w(label, error);
    }
}
