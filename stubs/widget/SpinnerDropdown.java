// Stand-in for the support library's spinner dropdown, which only GlobalLayoutDispatcher names.
package widget;

import android.graphics.Rect;
import android.view.View;

public abstract class SpinnerDropdown extends ListPopup {
    public View spinner;
    public final Rect visibleRect = new Rect();

    public abstract void computeContentWidth();
}
