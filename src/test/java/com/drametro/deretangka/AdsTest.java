/*
 * Checks the ad paths of both game screens under Robolectric: the space kept for the banner, the
 * reward for a watched ad, and the prompt when no rewarded ad is loaded. Each round is built
 * through Screens with a fixed answer. idle() drains the main looper so that posted work, such as
 * the banner load and dialog clicks, has run before each assertion. Helps and sound switches are
 * read back from the "Data" preferences that the app writes.
 */
package com.drametro.deretangka;

import static com.drametro.deretangka.Screens.data;
import static com.drametro.deretangka.Screens.dialogTitle;
import static com.drametro.deretangka.Screens.idle;
import static com.drametro.deretangka.Screens.tap;
import static com.drametro.deretangka.Screens.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.sound.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The help count is set on the built activity before setup() runs its lifecycle, so the round
     * starts with zero helps.
     */
    private static GameActivity noHelpsLeft() {
        ActivityController<GameActivity> round = Screens.easyRound("14");
        round.get().hintCount = 0;
        round.setup();
        // Runs the posted LoadBannerTask and other queued work before the screen is returned.
        idle();
        return round.get();
    }

    @Test
    public void bannerSpaceIsReservedUntilTheBannerLoads() {
        ActivityController<GameActivity> round = Screens.easyRound("14").create();
        GameActivity game = round.get();
        // Straight after create the padding still holds space, because the banner is loaded only
        // by a task posted to the laid-out container.
        assertTrue(game.adPadding.getLayoutParams().height > 0);
        round.start().resume().visible();
        // Draining the looper runs LoadBannerTask. The banner it adds must be the container's
        // first child, and its listener collapses the padding to 0.
        idle();
        assertSame(game.adHandler, game.adViewContainer.getChildAt(0));
        assertEquals(0, game.adPadding.getLayoutParams().height);

        // GameActivityLevel goes through LoadBannerTask's default kind, which stores the banner in
        // adView instead of adHandler.
        ActivityController<GameActivityLevel> level = Screens.level(21, "14").create();
        GameActivityLevel screen = level.get();
        assertTrue(screen.adPadding.getLayoutParams().height > 0);
        level.start().resume().visible();
        idle();
        assertSame(screen.adView, screen.adViewContainer.getChildAt(0));
        assertEquals(0, screen.adPadding.getLayoutParams().height);
    }

    @Test
    public void watchedAdGivesTwoHelpsInBothGames() {
        // Both rounds start from zero helps, so the count of 2 is exactly the TargetAction reward.
        GameActivity game = noHelpsLeft();
        tap(game.findViewById(R.id.papan_hint));
        tapDialog("Ya");
        assertEquals("2", game.hintText.getText().toString());
        assertEquals(2, data().getInt("help", 0));
        assertEquals(R.raw.bonus, shadowOf(SoundManager.player).getSourceResId());

        // With sound_bonus off, SoundManager.play releases the previous bonus sound and starts
        // none, so player ends null.
        data().edit().putBoolean("sound_bonus", false).apply();
        ActivityController<GameActivityLevel> level = Screens.level(21, "14");
        GameActivityLevel screen = level.get();
        // Set before setup(), as in noHelpsLeft.
        screen.helpLeft = 0;
        level.setup();
        idle();
        tap(screen.findViewById(R.id.papan_hint));
        tapDialog("Ya");
        assertEquals(2, screen.helpLeft);
        assertEquals("2", screen.keteranganHelp.getText().toString());
        assertEquals(2, data().getInt("help", 0));
        assertNull(SoundManager.player);
    }

    @Test
    public void withoutALoadedAdThePlayerIsToldToWait() {
        GameActivity game = noHelpsLeft();
        // With the loaded rewarded ad dropped, the hint tap shows the "Reward Program" dialog
        // instead of the prompt to watch an ad.
        game.rewardedAd = null;
        tap(game.findViewById(R.id.papan_hint));
        assertEquals("Reward Program", dialogTitle());
    }
}
