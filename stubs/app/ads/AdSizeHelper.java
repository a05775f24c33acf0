// Stand-in for the ad SDK's adaptive banner size: 15 % of the width, from 50 to 90 dp high.
package app.ads;

import android.content.Context;

public final class AdSizeHelper {
    public final int heightDp;

    private AdSizeHelper(int heightDp) {
        this.heightDp = heightDp;
    }

    public static AdSizeHelper forWidth(Context context, int widthDp) {
        return new AdSizeHelper(Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
