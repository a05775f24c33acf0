/*
 * Plays GameActivityLevel rounds with fixed answers and checks scoring, hints, the saved progress
 * in "Data" and in score.db, and the move to the next level. The helpers read a level's score back
 * through getScores with equal bounds, confirm a win by the latest dialog's title, and check that
 * the next level starts with FLAG_ACTIVITY_CLEAR_TOP. Within each test the steps depend on their
 * order: the dialog buttons are tapped only after a win has opened the dialog.
 */
package com.drametro.deretangka;

import static com.drametro.deretangka.Screens.data;
import static com.drametro.deretangka.Screens.dialogTitle;
import static com.drametro.deretangka.Screens.guess;
import static com.drametro.deretangka.Screens.playLevel;
import static com.drametro.deretangka.Screens.tap;
import static com.drametro.deretangka.Screens.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ResultViewHolder;

@RunWith(RobolectricTestRunner.class)
public class GameLevelTest {

    /**
     * A new cursor sits before its first row, so moveToFirst is needed before reading. Column 1 is
     * NILAI. The level must already have a saved row.
     */
    private static String savedScore(int level) {
        Cursor row = new ScoreDatabaseHelper(RuntimeEnvironment.getApplication(), 1).getScores(String.valueOf(level), String.valueOf(level));
        row.moveToFirst();
        return row.getString(1);
    }

    /**
     * The win is recognised only by the latest dialog, so this check must follow the winning guess
     * directly.
     */
    private static void win(GameActivityLevel screen, String answer) {
        guess(screen.inputButton, screen.submitButton, answer);
        assertEquals("Selamat...", dialogTitle());
    }

    private static Intent next(GameActivityLevel screen) {
        // Robolectric removes each started intent as it is read, so each one can be checked only
        // once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GameActivityLevel.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        return next;
    }

    @Test
    public void levelWonAfterAWrongGuessSavesItsScoreAndOpensTheNext() {
        // Progress is set to 21, so level 21 is the highest level reached and winning it raises
        // the saved level to 22.
        data().edit().putString("level", "21").apply();
        GameActivityLevel screen = playLevel(21, "14");
        assertEquals("Level : 21", ((Button) screen.findViewById(R.id.btn_papan_level)).getText().toString());
        assertFalse(screen.infoBtn1.getIncludeFontPadding());

        // Guess 41 against answer 14: neither digit is in its place, but both are in the answer,
        // giving 0 right and 2 wrong.
        guess(screen.inputButton, screen.submitButton, "41");
        ResultViewHolder first = (ResultViewHolder) screen.rv_result.findViewHolderForAdapterPosition(0);
        assertEquals("0", first.rightButton.getText().toString());
        assertEquals("2", first.wrongButton.getText().toString());

        // A win after one wrong guess and no hint saves 100.
        win(screen, "14");
        assertEquals("100", savedScore(21));
        assertEquals("22", data().getString("level", ""));

        // Continuing starts level 22 and shows the interstitial dialog titled "Ad".
        tapDialog("Lanjut");
        assertEquals(22, next(screen).getIntExtra("KEY_LEVEL", 0));
        assertEquals("Ad", String.valueOf(shadowOf(ShadowDialog.getLatestDialog()).getTitle()));
    }

    @Test
    public void replayedLevelReplacesItsScoreAndKeepsTheProgress() {
        // Saved progress of 22 is above level 3, so replaying level 3 must leave it unchanged.
        data().edit().putString("level", "22").apply();
        GameActivityLevel first = playLevel(3, "204");
        win(first, "204");
        GameActivityLevel again = playLevel(3, "204");
        // Against answer 204, the guess 000 is wrong. The hint then fills box 0 with 2, so typing
        // 04 completes the answer.
        guess(again.inputButton, again.submitButton, "000");
        tap(again.findViewById(R.id.papan_hint));
        win(again, "04");
        // One wrong guess plus one hint gives 95, the same as in the easy round. The replay's
        // score replaces the first win's 100.
        assertEquals("95", savedScore(3));
        assertEquals("22", data().getString("level", ""));

        // After a win every key opens the level-ended dialog, whose "Lanjut" opens the next level.
        tap(again.inputButton[0]);
        assertEquals("Info...", dialogTitle());
        tapDialog("Lanjut");
        assertEquals(4, next(again).getIntExtra("KEY_LEVEL", 0));
    }

    @Test
    public void lastLevelLeadsToItself() {
        // 100 is the last level, so continuing from it starts level 100 again.
        data().edit().putString("level", "100").apply();
        GameActivityLevel last = playLevel(100, "3");
        win(last, "3");
        tapDialog("Lanjut");
        assertEquals(100, next(last).getIntExtra("KEY_LEVEL", 0));
    }

    @Test
    public void hintFillsTheBoxAndSavesTheHelpsLeft() {
        // On answer 14 the hint writes 1 into box 0 and spends one help. The 4 left is both shown
        // and saved under "help".
        GameActivityLevel screen = playLevel(21, "14");
        tap(screen.findViewById(R.id.papan_hint));
        assertEquals("1", screen.outputButton[0].getText().toString());
        assertEquals(4, screen.helpLeft);
        assertEquals("4", screen.keteranganHelp.getText().toString());
        assertEquals(4, data().getInt("help", 0));
    }
}
