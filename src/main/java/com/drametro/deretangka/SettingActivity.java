/*
 * Shows four sound checkboxes whose starting states come from the "Data" shared preferences, each
 * on when no value is stored. Every box gets a SettingClickListener with its own index, which
 * handles its clicks.
 */
package com.drametro.deretangka;

import android.os.Bundle;
import android.widget.CheckBox;

import app.ui.SettingClickListener;

import base.BaseActivity;

public class SettingActivity extends BaseActivity {

    public CheckBox soundWinBox;
    public CheckBox soundInputBox;
    public CheckBox soundWrongBox;
    public CheckBox soundBonusBox;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        soundInputBox = findViewById(R.id.cb_sound_input);
        soundWinBox = findViewById(R.id.cb_sound_win);
        soundWrongBox = findViewById(R.id.cb_sound_wrong);
        soundBonusBox = findViewById(R.id.cb_sound_bonus);

        // A missing key reads as true, so on a fresh install all four sounds start enabled.
        boolean soundInputToggle = getSharedPreferences("Data", MODE_PRIVATE).getBoolean("sound_input", true);
        boolean soundWinToggle = getSharedPreferences("Data", MODE_PRIVATE).getBoolean("sound_win", true);
        boolean soundWrongToggle = getSharedPreferences("Data", MODE_PRIVATE).getBoolean("sound_wrong", true);
        boolean soundBonusToggle = getSharedPreferences("Data", MODE_PRIVATE).getBoolean("sound_bonus", true);

        soundInputBox.setChecked(soundInputToggle);
        soundWinBox.setChecked(soundWinToggle);
        soundWrongBox.setChecked(soundWrongToggle);
        soundBonusBox.setChecked(soundBonusToggle);

        // Indexes 0 to 3 follow the order input, win, wrong, bonus, which differs from the order
        // the fields are declared in.
        soundInputBox.setOnClickListener(new SettingClickListener(this, 0));
        soundWinBox.setOnClickListener(new SettingClickListener(this, 1));
        soundWrongBox.setOnClickListener(new SettingClickListener(this, 2));
        soundBonusBox.setOnClickListener(new SettingClickListener(this, 3));
    }
}
