package app.sound;

import android.content.Context;
import android.media.MediaPlayer;

import app.prefs.GamePrefs;

import com.drametro.deretangka.R;

/**
 * The one sound playing at a time.
 */
public final class SoundManager {
    public static MediaPlayer player;

    private SoundManager() {
    }

    /**
     * Stops the sound playing and plays sound, while its switch (a key of "Data") is on.
     */
    public static void play(Context context, int sound, String setting) {
        stopSound();
        if (GamePrefs.data(context).getBoolean(setting, true)) {
            player = MediaPlayer.create(context, sound);
            player.start();
        }
    }

    public static void playClick(Context context) {
        play(context, R.raw.click, "sound_input");
    }

    public static void stopSound() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
