package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's progress in the "Data" preferences file.
 */
public final class GamePrefs {
    private GamePrefs() {
    }

    public static SharedPreferences data(Context context) {
        return context.getSharedPreferences("Data", Context.MODE_PRIVATE);
    }

    /**
     * The highest level reached, kept as the string "level"; 1 until a level is won.
     */
    public static Integer getPlayerLevel(Context context) {
        return Integer.valueOf(data(context).getString("level", "1"));
    }

    public static void saveHintCount(Context context, int helps) {
        data(context).edit().putInt("help", helps).apply();
    }
}
