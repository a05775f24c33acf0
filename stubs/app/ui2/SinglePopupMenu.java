// Stand-in for the support library's single menu popup, which only GlobalLayoutDispatcher names.
package app.ui2;

import android.view.View;

import widget.ListPopup;

public abstract class SinglePopupMenu implements Popup {
    public ListPopup popupWindow;
    public View anchorView;
}
