/*
 * Checks the level pages (LevelListActivity) and the level grid (LevelItemActivity) against the
 * saved level and scores, and checks that the score query keeps to its bounds. Scores go straight
 * into game_table through ScoreDatabaseHelper, and progress goes into the "Data" preferences. Each
 * row tap is followed by reading the next started activity, which is null when openRow refuses a
 * locked row whose number is 0.
 */
package com.drametro.deretangka;

import static com.drametro.deretangka.Screens.data;
import static com.drametro.deretangka.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.ItemViewHolder;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    private static void saveScore(int level, int score) {
        ContentValues values = new ContentValues();
        values.put("ID", level);
        values.put("NILAI", score);
        // Inserts the row directly, the same way a won level's score would be stored.
        new ScoreDatabaseHelper(RuntimeEnvironment.getApplication(), 1).getWritableDatabase().insert("game_table", null, values);
    }

    private static ItemViewHolder row(RecyclerView list, int position) {
        return (ItemViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Returns null when the tapped row is locked, because openRow starts nothing for number 0.
     */
    private static Intent tapRow(android.app.Activity screen, RecyclerView list, int position) {
        tap(row(list, position).itemView);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void pagesUpToThePlayersLevelOpenTheirGrid() {
        // With no saved level, getPlayerLevel gives 1, so page 1 is open and page 2 is locked with
        // number 0.
        LevelListActivity fresh = Robolectric.setupActivity(LevelListActivity.class);
        assertEquals(1, fresh.items.get(0).number);
        assertEquals(0, fresh.items.get(1).number);

        // Level 25 falls on the second page of twenty (21 - 40). Pages 1 and 2 are open, and page
        // 3 is drawn at half alpha.
        data().edit().putString("level", "25").apply();
        LevelListActivity list = Robolectric.setupActivity(LevelListActivity.class);
        assertEquals("21 - 40", row(list.recyclerView, 1).titleText.getText().toString());
        assertEquals(1f, row(list.recyclerView, 1).itemView.getAlpha(), 0f);
        assertEquals(0.5f, row(list.recyclerView, 2).itemView.getAlpha(), 0f);

        // Page 2 passes its number, 2, as KEY_INDEX. The locked page 3 starts nothing.
        Intent grid = tapRow(list, list.recyclerView, 1);
        assertEquals(LevelItemActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals(2, grid.getIntExtra("KEY_INDEX", 0));
        assertNull(tapRow(list, list.recyclerView, 2));
    }

    @Test
    public void gridShowsSavedScoresAndStartsOpenLevels() {
        // Grid page 2 shows levels 21 to 40, so the score saved for level 5 is not listed.
        data().edit().putString("level", "25").apply();
        saveScore(21, 95);
        saveScore(22, 80);
        saveScore(5, 100);
        LevelItemActivity grid = Robolectric.buildActivity(LevelItemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LevelItemActivity.class).putExtra("KEY_INDEX", 2)).setup().get();

        assertEquals("21", row(grid.recyclerView, 0).titleText.getText().toString());
        assertEquals("Nilai : 95", row(grid.recyclerView, 0).subtitleText.getText().toString());
        assertEquals("Nilai : 80", row(grid.recyclerView, 1).subtitleText.getText().toString());
        // Row 2 is level 23, which has no score, so its subtitle is empty. Row 4 is level 25, the
        // highest reached, and is open; row 5 is level 26 and is locked.
        assertEquals("", row(grid.recyclerView, 2).subtitleText.getText().toString());
        View locked = row(grid.recyclerView, 5).itemView;
        assertEquals(R.drawable.level_default, shadowOf(locked.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.level_select, shadowOf(row(grid.recyclerView, 4).itemView.getBackground()).getCreatedFromResId());

        // Row 1 is level 22, which is started with KEY_LEVEL 22.
        Intent level = tapRow(grid, grid.recyclerView, 1);
        assertEquals(GameActivityLevel.class.getName(), level.getComponent().getClassName());
        assertEquals(22, level.getIntExtra("KEY_LEVEL", 0));
        assertNull(tapRow(grid, grid.recyclerView, 5));
    }

    @Test
    public void scoreQueryKeepsToItsBoundsAsNumbers() {
        // As text, "5" would fall between "41" and "60". Only a numeric comparison yields exactly
        // 41, 45 and 60.
        for (int level : new int[]{5, 40, 41, 45, 60, 61}) {
            saveScore(level, level);
        }
        Cursor rows = new ScoreDatabaseHelper(RuntimeEnvironment.getApplication(), 1).getScores("41", "60");
        StringBuilder levels = new StringBuilder();
        while (rows.moveToNext()) {
            levels.append(rows.getString(0)).append(' ').append(rows.getString(1)).append(';');
        }
        assertEquals("41 41;45 45;60 60;", levels.toString());
    }
}
