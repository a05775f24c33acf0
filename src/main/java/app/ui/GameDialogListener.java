/*
 * Runs the action chosen by a fixed code when a GameActivity dialog button is pressed, ignoring
 * which button fired. Each code restarts the game, does nothing, leaves for the store page, or
 * handles the rewarded ad and starts loading the next one. That load's callback writes into the
 * same activity's rewardedAd field.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.util.Log;

import com.google.android.gms.internal.ads.vt;
import com.drametro.deretangka.GameActivity;

// Pendengar aksi dialog di GameActivity
public final class GameDialogListener implements DialogInterface.OnClickListener {
    public final GameActivity activity;
    public final int action;

    // Konstruktor: menerima Activity dan kode aksi
    public GameDialogListener(GameActivity activity, int check) {
        this.action = check;
        this.activity = activity;
    }

    // Method yang dipanggil Android saat tombol dialog ditekan
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Codes 0, 2 and 7 restart; 1, 3, 6 and 8 do nothing; 4 and 5 open the store; any other
        // value, such as 9 or -1, takes the default branch.
        switch (action) {
            case 0:
                activity.restartGame();
                break;
            case 1:
                break;
            case 2:
                activity.restartGame();
                break;
            case 3:
                break;
            case 4:
                activity.finish();
                // The market scheme is tried first; if no installed app handles it, startActivity
                // throws ActivityNotFoundException and the web page is opened instead.
                try {
                    activity.startActivity(activity.buildStoreIntent("market://details"));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(activity.buildStoreIntent("https://play.google.com/store/apps/details"));
                }
                break;
            case 5:
                activity.finish();
                try {
                    activity.startActivity(activity.buildStoreIntent("market://details"));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(activity.buildStoreIntent("https://play.google.com/store/apps/details"));
                }
                break;
            case 6:
                break;
            case 7:
                activity.restartGame();
                break;
            case 8:
                break;
            default:
                // Tampilkan iklan rewarded lalu muat iklan berikutnya
                if (activity.rewardedAd != null) {
                    // RewardedLoadCallback with mode 0 sets rewardedAd on a load and clears it on
                    // a failure. The reload below uses that same mode, so its result lands back in
                    // this activity.
                    activity.rewardedAd.b(activity, new actions.TargetAction(25, activity));
                    RewardedLoadCallback adLoadCallback =
                            new RewardedLoadCallback(activity, 0);
                    app.ads.AdRequestBuilder builder = new app.ads.AdRequestBuilder();
                    app.ads.AdRequestWrapper req = new app.ads.AdRequestWrapper(builder);
                    vt.a(
                            activity, activity.rewardedAdUnit,
                            req,
                            adLoadCallback);
                } else {
                    Log.d("TAG", "The rewarded ad wasn't ready yet.");
                }
                break;
        }
    }
}
