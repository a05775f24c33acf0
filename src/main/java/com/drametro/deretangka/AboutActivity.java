/*
 * Shows R.layout.activity_about as a screen, with no behaviour beyond the plain Activity
 * lifecycle.
 */
package com.drametro.deretangka;

import android.os.Bundle;

import base.BaseActivity;

/**
 * A plain screen about the game.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
