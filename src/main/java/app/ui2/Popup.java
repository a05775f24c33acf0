/*
 * Contract for a popup that can be shown, dismissed, checked and asked for its list.
 */
package app.ui2;

import widget.DropDownList;

public interface Popup {
    boolean isShowing();

    void dismiss();

    void show();

    DropDownList getListView();
}
