/*
 * Collapses the target activity's ad padding view to zero height when the ad event arrives. Mode 0
 * means a GameActivity target and any other mode a GameActivityLevel, and a mismatched target
 * throws ClassCastException.
 */
package app.ui;

import android.view.ViewGroup;

import com.drametro.deretangka.GameActivity;
import com.drametro.deretangka.GameActivityLevel;

// Menyembunyikan area iklan dengan membuat tingginya 0
public final class HideAdSpaceTask extends adsdk.AdEventListener {
    public final int mode;
    public final base.BaseActivity target;

    public HideAdSpaceTask(base.BaseActivity target, int check) {
        mode = check;
        this.target = target;
    }

    @Override
    public final void onAdEvent() {
        switch (mode) {
            case 0:
                GameActivity activity = ((GameActivity) target);
                ViewGroup.LayoutParams params = activity.adLayoutParams;
                params.height = 0;
                // Setting height alone changes only the params object; setLayoutParams applies it
                // to the view and requests a new layout.
                activity.adPadding.setLayoutParams(params);
                break;
            default:
                GameActivityLevel activity2 = ((GameActivityLevel) target);
                ViewGroup.LayoutParams params2 = activity2.adPaddingParams;
                params2.height = 0;
                activity2.adPadding.setLayoutParams(params2);
                break;
        }
    }
}
