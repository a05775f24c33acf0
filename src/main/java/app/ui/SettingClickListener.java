/*
 * Saves one sound setting into the private preferences file named Data each time its checkbox view
 * is clicked. The mode picks the pair: 0 maps soundInputBox to sound_input, 1 maps soundWinBox to
 * sound_win, 2 maps soundWrongBox to sound_wrong, and any other value maps soundBonusBox to
 * sound_bonus. The stored boolean is whatever isChecked returns when the click is handled.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.drametro.deretangka.SettingActivity;

// Menyimpan pengaturan suara saat kotak centang diklik
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int mode;

    public SettingClickListener(SettingActivity activity, int check) {
        mode = check;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // apply updates the in-memory preferences at once and writes to disk in the
                // background without returning a result, so a failed write is not reported here.
                SharedPreferences.Editor editor;
                // simpan status soundInputBox
                if (activity.soundInputBox.isChecked()) {
                    editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("sound_input", true);
                } else {
                    editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("sound_input", false);

                }
                // simpan perubahan
                editor.apply();
                break;
            case 1:
                SharedPreferences.Editor editor2;
                // simpan status soundWinBox
                if (activity.soundWinBox.isChecked()) {
                    editor2 = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
                    editor2.putBoolean("sound_win", true);
                } else {
                    editor2 = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
                    editor2.putBoolean("sound_win", false);

                }
                // simpan perubahan
                editor2.apply();
                break;
            case 2:
                SharedPreferences.Editor editor3;
                // simpan status soundWrongBox
                if (activity.soundWrongBox.isChecked()) {
                    editor3 = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
                    editor3.putBoolean("sound_wrong", true);
                } else {
                    editor3 = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
                    editor3.putBoolean("sound_wrong", false);

                }
                // simpan perubahan
                editor3.apply();
                break;
            // Every mode other than 0, 1 and 2, such as 3 or -1, saves the bonus sound setting.
            default:
                SharedPreferences.Editor editor4;
                // simpan status soundBonusBox
                if (activity.soundBonusBox.isChecked()) {
                    editor4 = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
                    editor4.putBoolean("sound_bonus", true);
                } else {
                    editor4 = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
                    editor4.putBoolean("sound_bonus", false);
                }
                // simpan perubahan
                editor4.apply();
                break;
        }
    }
}
