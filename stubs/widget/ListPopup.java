// Stand-in for the support library's list popup window.
package widget;

import app.ui2.Popup;

public abstract class ListPopup implements Popup {
    public boolean modal;
}
