// Stand-in for the support library's cascading menu popup, which only GlobalLayoutDispatcher and
// DispatchRunnable name.
package app.ui2;

import android.view.View;

import java.util.ArrayList;

public abstract class CascadingPopupMenu implements Popup {
    public ArrayList<CascadingMenuEntry> showingMenus;
    public View anchorView;
    public boolean closeImmediately;
}
