// Stand-in for the support library's menu item wrapper, which only MapCollection names: a plain
// menu item with the wrapped item's group, id, order and title.
package app.ui2;

import android.content.Context;

import androidx.core.internal.view.SupportMenuItem;

import com.android.internal.view.menu.ActionMenuItem;

public final class MenuItemWrapper extends ActionMenuItem {
    public MenuItemWrapper(Context context, SupportMenuItem item) {
        super(context, item.getGroupId(), item.getItemId(), 0, item.getOrder(), item.getTitle());
    }
}
