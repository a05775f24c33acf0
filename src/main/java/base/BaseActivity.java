package base;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import ui.LevelItem;

/**
 * Base of every screen: a plain Activity.
 */
public class BaseActivity extends Activity {

    /**
     * Opens screen for the tapped row, with the row's number under key. A locked row carries 0 and
     * opens nothing.
     */
    public final void openRow(ArrayList<LevelItem> items, int position, Class<?> screen, String key) {
        LevelItem item = items.get(position);
        if (item.number != 0) {
            startActivity(new Intent(this, screen).putExtra(key, item.number));
        }
    }
}
