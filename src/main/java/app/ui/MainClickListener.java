/*
 * Handles one MainActivity button, chosen by a fixed mode. Mode 0 dismisses otherDialog, mode 1
 * opens the store page for one fixed package id, and any other mode opens it for a second fixed
 * package id.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.view.View;

import com.drametro.deretangka.MainActivity;

// Pendengar klik untuk tombol-tombol di MainActivity
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainClickListener(MainActivity context, int check) {
        mode = check;
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // otherDialog must be non-null here, or dismiss throws NullPointerException.
                activity.otherDialog.dismiss();
                break;
            case 1:
                // The market scheme is tried first; if no app handles it, startActivity throws
                // ActivityNotFoundException and the same package is opened through the web URL.
                try {
                    activity.startActivity(MainActivity.buildViewIntent("market://details", "com.drametro.ttsasahotak" ));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(MainActivity.buildViewIntent("https://play.google.com/store/apps/details", "com.drametro.ttsasahotak" ));
                }
                break;
            default:
                try {
                    activity.startActivity(MainActivity.buildViewIntent("market://details", "com.drametro.ttsindonesia" ));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(MainActivity.buildViewIntent("https://play.google.com/store/apps/details", "com.drametro.ttsindonesia" ));
                }
                break;
        }
    }
}
