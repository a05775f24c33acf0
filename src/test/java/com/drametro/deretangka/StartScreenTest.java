/*
 * Robolectric tests that drive the start screen by tapping its views and checking the intent each
 * tap starts, which Robolectric records instead of opening the screen. The tests cover the
 * navigation buttons, the share chooser, the dialog of other apps with its store-to-web fallback,
 * the sound check boxes saved in the shared data from Screens.data(), and the consent request
 * queued at start.
 */
package com.drametro.deretangka;

import static com.drametro.deretangka.Screens.data;
import static com.drametro.deretangka.Screens.idle;
import static com.drametro.deretangka.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import common.ConsentInformation;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own created, started and
     * resumed MainActivity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    /**
     * Returns null when the tap starts nothing, so a chained getComponent() or getIntExtra() would
     * then throw.
     */
    private Intent press(int button) {
        tap(main.findViewById(button));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        assertEquals(LevelListActivity.class.getName(), press(R.id.play_button).getComponent().getClassName());

        Intent easy = press(R.id.play_easy_button);
        assertEquals(GameActivity.class.getName(), easy.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the assert rather than pass by accident.
        assertEquals(1, easy.getIntExtra("KEY_LEVEL", 0));
        assertEquals(1, easy.getIntExtra("KEY_MODE", 0));
        int limit = easy.getIntExtra("KEY_OUTPUT_LIMIT", 0);
        // Only the range 2 to 4 is checked, so the test passes whichever value in it the easy
        // button sends.
        assertTrue(limit >= 2 && limit <= 4);

        Intent hard = press(R.id.play_hard_button);
        assertEquals(2, hard.getIntExtra("KEY_MODE", 0));
        assertEquals(5, hard.getIntExtra("KEY_OUTPUT_LIMIT", 0));

        assertEquals(SettingActivity.class.getName(), press(R.id.setting_button).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), press(R.id.about_button).getComponent().getClassName());
        // The started intent is only recorded, so AboutActivity must be set up on its own to check
        // that its content shows.
        assertTrue(Robolectric.setupActivity(AboutActivity.class).findViewById(android.R.id.content).isShown());

        // Exit starts no screen; only the finishing state of the main activity is checked.
        press(R.id.exit_button);
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareOffersTheStoreLink() {
        Intent chooser = press(R.id.bagi_button);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.drametro.deretangka"));
    }

    @Test
    public void otherDialogOpensTheStoreAndFallsBackToTheWeb() {
        tap(main.findViewById(R.id.other_button));
        // This is the dialog that other_button has just shown.
        android.app.Dialog other = ShadowDialog.getLatestDialog();
        tap(other.findViewById(R.id.link_playstore_1));
        assertEquals("market://details?id=com.drametro.ttsasahotak", shadowOf(main).getNextStartedActivity().getDataString());

        // Without a store app the market link finds no screen, and the web listing opens instead.
        Application app = RuntimeEnvironment.getApplication();
        // With this check on, starting an intent that no activity resolves throws instead of being
        // recorded.
        shadowOf(app).checkActivities(true);
        // The expected web intent comes from the same helper and is registered to a made-up
        // browser so that the fallback start can resolve.
        Intent web = MainActivity.buildViewIntent("https://play.google.com/store/apps/details", "com.drametro.ttsindonesia");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        tap(other.findViewById(R.id.link_playstore_2));
        // Only the data URI is compared, not the whole intent.
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());

        tap(other.findViewById(R.id.btnclose));
        assertFalse(other.isShowing());
    }

    @Test
    public void settingBoxesShowAndStoreTheirOwnSwitch() {
        // This is written before the activity is created so that its set-up reads it; the other
        // keys stay absent.
        data().edit().putBoolean("sound_wrong", false).apply();
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        assertTrue(setting.soundInputBox.isChecked());
        assertTrue(setting.soundWinBox.isChecked());
        assertFalse(setting.soundWrongBox.isChecked());
        assertTrue(setting.soundBonusBox.isChecked());

        // boxes[i] and keys[i] must stay paired, and their order differs from the checks above.
        CheckBox[] boxes = {setting.soundWinBox, setting.soundInputBox, setting.soundWrongBox, setting.soundBonusBox};
        String[] keys = {"sound_win", "sound_input", "sound_wrong", "sound_bonus"};
        for (int i = 0; i < boxes.length; i++) {
            tap(boxes[i]);
            for (int k = 0; k < keys.length; k++) {
                // Only the tapped box has turned over; every box tapped so far keeps its own state.
                assertEquals(keys[k], boxes[k].isChecked(), data().getBoolean(keys[k], true));
            }
        }
        // After one tap each, win has turned from true to false and wrong from false to true.
        assertFalse(data().getBoolean("sound_win", true));
        assertTrue(data().getBoolean("sound_wrong", false));
    }

    @Test
    public void startQueuesTheConsentRequest() {
        // This is set as soon as setup returns, but the stored status is only checked after
        // idle(), when the request has run.
        assertTrue(main.consentInformation.requested);
        idle();
        // A default of 0 makes an unset status fail.
        assertEquals(ConsentInformation.NOT_REQUIRED, main.getSharedPreferences(ConsentInformation.PREFS, 0).getInt("consent_status", 0));
    }
}
