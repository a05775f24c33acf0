/*
 * Shared helpers for the Robolectric tests: taps and dialog handling that drain the main looper,
 * access to the "Data" preferences, and builders of GameActivity and GameActivityLevel rounds with
 * a chosen answer. The builders fill the answer arrays on the built but not yet created activity,
 * so create() or setup() runs with a known answer. playEasy and playLevel then run the full
 * lifecycle and drain the looper.
 */
package com.drametro.deretangka;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Helpers of the tests: taps, dialogs, and the game screens started behind the package check, with
 * the arrays filled as a passed check fills them.
 */
final class Screens {
    private Screens() {
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so posted work and click results are done
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        // performClick runs the listener at once, and idle() then runs whatever it posted.
        view.performClick();
        idle();
    }

    static void tapDialog(String text) {
        // Only the latest alert dialog is searched, so call this right after the step that opened
        // it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Positive, negative and neutral buttons are compared by text, and the first match is
        // tapped.
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null && text.contentEquals(button.getText())) {
                tap(button);
                return;
            }
        }
        fail("no button " + text);
    }

    static String dialogTitle() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    static SharedPreferences data() {
        // Mode 0 is MODE_PRIVATE, which opens the same file that GamePrefs reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Data", 0);
    }

    static void playableSounds() {
        // Gives every media source a duration of 100, so MediaPlayer.create succeeds and
        // SoundManager.player stays set for the assertions.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Fills the answer's digits, then "" up to five boxes. */
    static void fill(String answer, String[] key, String[] user, String[] help) {
        // key.length sets the number of boxes. With "14" and five boxes, key becomes 1, 4, "", "",
        // "", and the typed and hint entries all start empty.
        for (int i = 0; i < key.length; i++) {
            key[i] = i < answer.length() ? answer.substring(i, i + 1) : "";
            user[i] = "";
            help[i] = "";
        }
    }

    /** An easy round (KEY_MODE 1) of the given answer, not yet created. */
    static ActivityController<GameActivity> easyRound(String answer) {
        playableSounds();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("KEY_LEVEL", 1).putExtra("KEY_MODE", 1).putExtra("KEY_OUTPUT_LIMIT", answer.length());
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, intent);
        // get() returns the activity before onCreate, so the filled arrays are in place when the
        // lifecycle runs.
        GameActivity game = controller.get();
        fill(answer, game.answerKey, game.userInput, game.hintFilled);
        return controller;
    }

    /** A level of the given answer, not yet created. */
    static ActivityController<GameActivityLevel> level(int level, String answer) {
        playableSounds();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivityLevel.class)
                .putExtra("KEY_LEVEL", level).putExtra("KEY_OUTPUT_LIMIT", answer.length());
        ActivityController<GameActivityLevel> controller = Robolectric.buildActivity(GameActivityLevel.class, intent);
        GameActivityLevel screen = controller.get();
        fill(answer, screen.keyAnswer, screen.keyUser, screen.keyHelp);
        return controller;
    }

    static GameActivity playEasy(String answer) {
        GameActivity game = easyRound(answer).setup().get();
        idle();
        return game;
    }

    static GameActivityLevel playLevel(int level, String answer) {
        GameActivityLevel screen = level(level, answer).setup().get();
        idle();
        return screen;
    }

    /** Types the digits on the keys and submits. */
    static void guess(Button[] keys, Button submit, String digits) {
        for (char digit : digits.toCharArray()) {
            // The key is picked by digit value, for example '3' - '0' is 3, so the key array must
            // run from 0 to 9.
            tap(keys[digit - '0']);
        }
        tap(submit);
    }
}
