package base;

import app.ui.ItemClickListener;

import com.drametro.deretangka.GameActivityLevel;
import com.drametro.deretangka.LevelItemActivity;

/**
 * Row tap on the level grid: an open level starts GameActivityLevel with its number as KEY_LEVEL.
 * MainActivity also hands one to the consent request as its failure listener, which the consent
 * stand-in never calls.
 */
public final class ActivityCallback implements ItemClickListener {
    public final BaseActivity target;

    public ActivityCallback(BaseActivity target) {
        this.target = target;
    }

    @Override
    public final void onItemClick(int position) {
        LevelItemActivity grid = (LevelItemActivity) target;
        grid.openRow(grid.items, position, GameActivityLevel.class, "KEY_LEVEL");
    }
}
