// Stand-in for the support library's entry of a cascading menu.
package app.ui2;

import widget.ListPopup;

public final class CascadingMenuEntry {
    public MenuModel menu;
    public ListPopup popupWindow;
}
