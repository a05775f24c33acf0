// Stand-in for the support library's menu model, which only DispatchRunnable names.
package app.ui2;

import android.view.MenuItem;

public abstract class MenuModel {
    public abstract void close(boolean allMenus);

    public abstract boolean performItemAction(MenuItem item, Object presenter, int flags);
}
