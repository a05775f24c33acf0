package core;

import app.ui.ItemClickListener;

import base.BaseActivity;

import com.drametro.deretangka.LevelItemActivity;
import com.drametro.deretangka.LevelListActivity;

/**
 * Kind 26: row tap on the level pages, an open page starts LevelItemActivity with its number as
 * KEY_INDEX. Kind 27 is MainActivity's consent form listener, handed to the form load only.
 */
public final class ActivityListener implements ItemClickListener {
    public final BaseActivity target;

    public ActivityListener(int kind, BaseActivity target) {
        this.target = target;
    }

    @Override
    public final void onItemClick(int position) {
        LevelListActivity list = (LevelListActivity) target;
        list.openRow(list.items, position, LevelItemActivity.class, "KEY_INDEX");
    }
}
