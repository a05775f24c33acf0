// Stand-in for a fragment library internal that only DispatchRunnable names: a view's bounds on
// the screen.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public final class o0_2 {
    public static void a(View view, Rect bounds) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        bounds.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
