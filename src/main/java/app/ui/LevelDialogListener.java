/*
 * Runs the action chosen by a fixed code when a GameActivityLevel dialog button is pressed,
 * ignoring which button fired. Each code either relaunches the level screen for nextLevel and
 * shows a loaded interstitial, does nothing, leaves for the store page, or handles the rewarded ad
 * and reloads it. The ad objects are read from fields of the activity that the load callbacks fill
 * in and clear.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.internal.ads.vt;
import com.drametro.deretangka.GameActivityLevel;

import adload.InterstitialAd;

// Pendengar aksi dialog di GameActivityLevel
public final class LevelDialogListener implements DialogInterface.OnClickListener {
    public final GameActivityLevel activity;
    public final int action;

    // Konstruktor: menerima Activity dan kode aksi
    public LevelDialogListener(GameActivityLevel activity, int check) {
        this.action = check;
        this.activity = activity;
    }

    // Method yang dipanggil Android saat tombol dialog ditekan
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    // Codes 0, 2 and 7 relaunch; 1, 3, 6 and 8 do nothing; 4 and 5 open the store; any other value
    // takes the default branch.
    switch (action) {
        case 0:
            // Mulai ulang level lalu tampilkan interstitial
            Intent intent = new Intent(activity, GameActivityLevel.class);
            // The new screen receives this activity's current nextLevel under KEY_LEVEL.
            intent.putExtra("KEY_LEVEL", activity.nextLevel);
            // With CLEAR_TOP, if a GameActivityLevel is already in the task, the activities above
            // it are removed and that instance receives the intent; in the standard launch mode it
            // is recreated to do so.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // The interstitial is shown on this activity after the relaunch is requested; when the
            // field is null, only a log line is written.
            if (activity.interstitialAd != null) {
                InterstitialAd interstitial = activity.interstitialAd;
                interstitial.show(activity);
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
            break;
        case 1:
            break;
        case 2:
            Intent intent2 = new Intent(activity, GameActivityLevel.class);
            intent2.putExtra("KEY_LEVEL", activity.nextLevel);
            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent2);
            if (activity.interstitialAd != null) {
                InterstitialAd interstitial = activity.interstitialAd;
                interstitial.show(activity);
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
            break;
        case 3:
            break;
            case 4:
                activity.finish();
                // The market scheme goes first; without an app for it, startActivity throws
                // ActivityNotFoundException and the web page is opened instead.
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
                Intent intent3 = new Intent(activity, GameActivityLevel.class);
                intent3.putExtra("KEY_LEVEL", activity.nextLevel);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent3);
                if (activity.interstitialAd != null) {
                    InterstitialAd interstitial = activity.interstitialAd;
                    interstitial.show(activity);
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                break;
            case 8:
                break;
            default:
                // Tampilkan iklan rewarded lalu muat iklan berikutnya
                if (activity.rewardedAd != null) {
                    // RewardedLoadCallback with mode 1 fills rewardedAd and clears it on a
                    // failure. The reload below uses mode 1 with rewardedInterstitialAdUnitId, so
                    // its result returns to this activity.
                    activity.rewardedAd.b(activity, new actions.TargetAction(25, activity));
                    RewardedLoadCallback adLoadCallback =
                            new RewardedLoadCallback(activity, 1);
                    app.ads.AdRequestBuilder builder = new app.ads.AdRequestBuilder();
                    app.ads.AdRequestWrapper req = new app.ads.AdRequestWrapper(builder);
                    vt.a(
                            activity, activity.rewardedInterstitialAdUnitId,
                            req,
                            adLoadCallback);
                } else {
                    Log.d("TAG", "The rewarded ad wasn't ready yet.");
                }
                break;
        }
    }
}
