/*
 * Shows one page of levels as a two-column grid, with the page chosen by the "KEY_INDEX" extra
 * (default 1). onCreate works out the page's first and last level and reads the player's reached
 * level from GamePrefs and the stored scores from ScoreDatabaseHelper. It then builds one
 * LevelItem per level, unlocked up to the reached level. onResume repeats the score load with the
 * range and offset kept from onCreate and replaces unlocked items in place, so progress made in a
 * game shows on return.
 */
package com.drametro.deretangka;

import android.database.Cursor;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;
import ui.LevelItem;

import base.ActivityCallback;
import base.BaseActivity;

import java.util.ArrayList;

import app.prefs.GamePrefs;

public class LevelItemActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public ArrayList<LevelItem> items;
    public ItemAdapter adapter;
    /**
     * levelIndex is the 1-based page number; the three drawables are passed to every LevelItem
     * built here.
     */
    public Integer levelIndex = 1, defaultDrawable, selectedDrawable, fallbackDrawable;

    public Integer maxLevels, startNumber, endNumber, offset = 0, pageSize;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_item);

        levelIndex = getIntent().getIntExtra("KEY_INDEX", 1);
        defaultDrawable = R.drawable.level_default;
        selectedDrawable = R.drawable.level_select;
        fallbackDrawable = R.drawable.level_default;

        // startNumber and endNumber are overwritten just below from levelIndex and pageSize;
        // maxLevels caps the last page.
        maxLevels = 100;
        startNumber = 1;
        endNumber = 50;
        pageSize = 20;

        /** generate level data */
        startNumber = (levelIndex -1) * pageSize + 1;
        // Page n covers levels (n-1)*20+1 to n*20, so levelIndex 3 gives 41..60; the cap keeps
        // page 5 at 81..100.
        endNumber = levelIndex * pageSize;

        if (endNumber > maxLevels) {
            endNumber = maxLevels;
        }

        // Clamping to endNumber keeps loops that run up to playerLevel inside this page's arrays.
        Integer playerLevel = GamePrefs.getPlayerLevel(this);
        if (playerLevel > endNumber) {
            playerLevel = endNumber;
        }
        // Arrays are indexed by level minus offset, so slots 1..pageSize are used and slot 0 stays
        // empty, which is why the size is pageSize+1.
        Integer[] topScores = new Integer[pageSize + 1];
        Integer[] starScores = new Integer[pageSize + 1];

        offset = 0;
        // offset equals startNumber - 1, e.g. 40 on page 3, so level 41 maps to slot 1.
        if (levelIndex > 1) {
            offset = pageSize * (levelIndex -1);
        }

        for (int i = startNumber; i <= endNumber; i++) {
            starScores[i - offset] = 0;
        }

        ScoreDatabaseHelper dbScore = new ScoreDatabaseHelper(this, 1);
        // Reached levels start at score 0, so a level with no stored row still passes a number to
        // its item.
        for (int i = startNumber; i <= playerLevel; i++) {
            topScores[i - offset] = 0;
        }

        Cursor cursorLevel = dbScore.getScores(startNumber.toString(), endNumber.toString());
        if (cursorLevel.getCount() != 0) {
            /** Proses untuk mendapatkan nilai skor */
            while (cursorLevel.moveToNext()) {
                String temp1 = cursorLevel.getString(0);
                String temp2 = cursorLevel.getString(1);
                // Column 0 holds the level and column 1 the score, both read as text and parsed;
                // level minus offset picks the slot.
                topScores[Integer.parseInt(temp1) - offset] = Integer.parseInt(temp2);
            }
        }
        cursorLevel.close();
        dbScore.close();

        items = new ArrayList<>();
        for (int i = startNumber; i <= endNumber; i++) {
            // Reached levels use the full constructor with score and star values; later levels use
            // the short constructor, which takes no score.
            if (i <= playerLevel) {
                items.add(new LevelItem(Integer.toString(i), i, topScores[i - offset], 1, defaultDrawable, starScores[i - offset], selectedDrawable, fallbackDrawable));
            } else {
                items.add(new LevelItem(Integer.toString(i), 0, defaultDrawable, selectedDrawable, fallbackDrawable));
            }
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        layoutManager = new GridLayoutManager(this, 2);
        adapter = new ItemAdapter(items, 0);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.listener = new ActivityCallback(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        defaultDrawable = R.drawable.level_default;

        // startNumber, endNumber, pageSize and levelIndex keep the values set in onCreate; only
        // scores and unlocked items are rebuilt.
        Integer playerLevel = GamePrefs.getPlayerLevel(this);
        if (playerLevel > endNumber) {
            playerLevel = endNumber;
        }
        Integer[] topScores = new Integer[pageSize + 1];
        Integer[] starScores = new Integer[pageSize + 1];

        offset = 0;
        if (levelIndex > 1) {
            offset = pageSize * (levelIndex -1);
        }

        for (int i = startNumber; i <= playerLevel; i++) {
            topScores[i - offset] = 0;
        }

        for (int i = startNumber; i <= endNumber; i++) {
            starScores[i - offset] = 0;
        }

        ScoreDatabaseHelper dbScore = new ScoreDatabaseHelper(this, 1);
        Cursor cursorLevel = dbScore.getScores(startNumber.toString(), endNumber.toString());
        if (cursorLevel.getCount() != 0) {
            /** Proses untuk mendapatkan nilai skor */
            while (cursorLevel.moveToNext()) {
                String temp1 = cursorLevel.getString(0);
                String temp2 = cursorLevel.getString(1);
                topScores[Integer.parseInt(temp1) - offset] = Integer.parseInt(temp2);
            }
        }
        cursorLevel.close();
        dbScore.close();
        for (int i = startNumber; i <= endNumber; i++) {
            if (i <= playerLevel) {
                // List position is level minus offset minus 1, so level 41 on page 3 is position
                // 0; items above playerLevel are left as they are, so nothing is relocked here.
                items.set(i - offset - 1, new LevelItem(Integer.toString(i), i, topScores[i - offset], 1, defaultDrawable, starScores[i - offset], selectedDrawable, fallbackDrawable));
                adapter.notifyItemChanged(i - offset - 1);
            }
        }
    }
}
