/*
 * Plays easy rounds of GameActivity (KEY_MODE 1) with fixed answers. It checks guess results,
 * hints, the score, the keys and backspace, both paths out of the win dialog, and the sound
 * switches. Guesses go through Screens.guess, which taps digit keys by value and then submit.
 * SoundManager.player shows which sound started last.
 */
package com.drametro.deretangka;

import static com.drametro.deretangka.Screens.data;
import static com.drametro.deretangka.Screens.dialogTitle;
import static com.drametro.deretangka.Screens.guess;
import static com.drametro.deretangka.Screens.playEasy;
import static com.drametro.deretangka.Screens.tap;
import static com.drametro.deretangka.Screens.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.sound.SoundManager;
import app.ui.ResultViewHolder;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private static ResultViewHolder row(GameActivity game, int position) {
        // Rows are looked up by adapter position, so row 0 is the first submitted guess.
        return (ResultViewHolder) game.resultList.findViewHolderForAdapterPosition(position);
    }

    private static void win(GameActivity game, String answer) {
        guess(game.inputButtons, game.submitButton, answer);
        assertEquals("Selamat...", dialogTitle());
    }

    @Test
    public void easyRoundIsWonAfterAWrongGuessAndAHint() {
        GameActivity game = playEasy("203");
        assertFalse(game.submitButton.getIncludeFontPadding());

        // Guess 302 against 203: only the 0 is in its place, while 3 and 2 sit in the wrong boxes,
        // giving 1 right and 2 wrong. The option views repeat the guess's digits, and option4 is
        // hidden in a three-box round.
        guess(game.inputButtons, game.submitButton, "302");
        ResultViewHolder first = row(game, 0);
        assertEquals("1", first.rightButton.getText().toString());
        assertEquals("2", first.wrongButton.getText().toString());
        assertEquals("3", first.option1.getText().toString());
        assertEquals("2", first.option3.getText().toString());
        assertEquals(View.GONE, first.option4.getVisibility());
        // A wrong guess leaves the keys enabled.
        assertTrue(game.inputEnabled);

        // The hint writes the answer's first digit into box 0 and spends one help, which is shown
        // and saved under "help".
        tap(game.findViewById(R.id.papan_hint));
        assertEquals("2", game.outputButtons[0].getText().toString());
        assertEquals("4", game.hintText.getText().toString());
        assertEquals(4, data().getInt("help", 0));

        // Box 0 already holds 2, so keys 0 and 3 fill the remaining boxes and make 203.
        guess(game.inputButtons, game.submitButton, "03");
        // One wrong guess and one hint make 8 penalty points: 5 off the score.
        assertEquals(95, (int) game.score);
        // The win dialog's message carries the score.
        assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("95"));
        // The second row shows all 3 digits right. After it the keys are disabled and the win
        // sound plays.
        assertEquals("3", row(game, 1).rightButton.getText().toString());
        assertFalse(game.inputEnabled);
        assertEquals(R.raw.win, shadowOf(SoundManager.player).getSourceResId());

        // After a win every key ends in the game-over dialog.
        tap(game.inputButtons[0]);
        assertEquals("Info...", dialogTitle());
    }

    @Test
    public void incompleteGuessIsRefused() {
        GameActivity game = playEasy("203");
        // Two digits in a three-box round bring up the warning dialog and add no result row.
        guess(game.inputButtons, game.submitButton, "20");
        assertEquals("Peringatan", dialogTitle());
        assertTrue(game.results.isEmpty());
    }

    @Test
    public void keysFillBoxesThatBackspaceAndATapClear() {
        GameActivity game = playEasy("203");
        // Keys 4 and then 1 fill boxes 0 and 1, leaving the cursor on box 2.
        tap(game.inputButtons[4]);
        tap(game.inputButtons[1]);
        assertEquals("4", game.userInput[0]);
        assertEquals(2, (int) game.cursor);

        // Backspace clears the selected box, here the empty third one, then moves back.
        tap(game.backspaceButton);
        assertEquals("1", game.userInput[1]);
        // The second press clears box 1, and the cursor ends on box 0.
        tap(game.backspaceButton);
        assertEquals("", game.userInput[1]);
        assertEquals(0, (int) game.cursor);

        // Key 2 fills box 0. Tapping that filled output box clears it and moves the cursor onto
        // it.
        tap(game.inputButtons[2]);
        tap(game.outputButtons[0]);
        assertEquals("", game.userInput[0]);
        assertEquals(0, (int) game.cursor);
    }

    @Test
    public void winDialogRestartsWithAnInterstitialOrRates() {
        GameActivity game = playEasy("14");
        win(game, "14");
        tapDialog("Lanjut");
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // Continuing starts a new easy round whose answer length is 2, 3 or 4, and shows the "Ad"
        // interstitial dialog.
        assertEquals(1, next.getIntExtra("KEY_MODE", 0));
        int limit = next.getIntExtra("KEY_OUTPUT_LIMIT", 0);
        assertTrue(limit >= 2 && limit <= 4);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertEquals("Ad", String.valueOf(shadowOf(ShadowDialog.getLatestDialog()).getTitle()));

        GameActivity rated = playEasy("14");
        win(rated, "14");
        // On a second round, "Rating" finishes the screen and opens the game's store page.
        tapDialog("Rating");
        assertTrue(rated.isFinishing());
        assertEquals("market://details?id=com.drametro.deretangka", shadowOf(rated).getNextStartedActivity().getDataString());
    }

    @Test
    public void soundsPlayOnlyWhileTheirSwitchIsOn() {
        GameActivity game = playEasy("14");
        tap(game.inputButtons[0]);
        // The click sound plays while sound_input is at its default of on.
        assertEquals(R.raw.click, shadowOf(SoundManager.player).getSourceResId());

        data().edit().putBoolean("sound_input", false).putBoolean("sound_wrong", false).apply();
        tap(game.inputButtons[0]);
        assertNull(SoundManager.player);
        // Submitting incomplete input with sound_wrong off starts no sound either.
        tap(game.submitButton);
        assertNull(SoundManager.player);

        data().edit().putBoolean("sound_wrong", true).apply();
        // With sound_wrong back on, the complete but wrong guess 00 plays the wrong sound.
        guess(game.inputButtons, game.submitButton, "00");
        assertEquals(R.raw.wrong, shadowOf(SoundManager.player).getSourceResId());
    }
}
