/*
 * Runs one level of a digit code-guessing game: the player fills up to five answer slots from five
 * digit keys, submits, and gets a row showing how many digits are exactly right and how many are
 * present but misplaced. onCreate loads the level's answer from a JSON asset, binds the keys and
 * slots, and starts banner, interstitial and rewarded ad loading. Every tap goes through onClick,
 * which dispatches on the view's tag and edits the shared slot arrays keyUser, keyHelp and
 * keyCursor. After each change, updateSubmitButton and updateOutputStyles redraw from those
 * arrays. A win saves the score to the database, may unlock the next level in preferences and
 * shows a dialog whose buttons are handled by LevelDialogListener.
 */
package com.drametro.deretangka;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.MobileAds;
import android.app.AlertDialog;
import com.google.android.gms.internal.ads.vt;

import app.ui.InterstitialLoadCallback;
import app.ui.ItemAdapter;
import app.ui.LevelDialogListener;
import app.ui.NoOpCallback;
import app.ui.ResultItem;
import app.ui.RewardedLoadCallback;

import app.ui2.GlobalLayoutDispatcher;

import base.BaseActivity;

import app.ads.AdRequestBuilder;
import app.ads.AdRequestWrapper;
import app.ads.AdSizeHelper;
import app.ads.BannerAdView;

import adload.InterstitialAd;

import app.sound.SoundManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.GamePrefs;

public class GameActivityLevel extends BaseActivity implements View.OnClickListener{

    /**
     * Holds "game_table", where each level has one row keyed by ID = level number with its score
     * in NILAI.
     */
    public ScoreDatabaseHelper dbHelper;

    /**
     * Comes from the "KEY_LEVEL" intent extra and picks the asset file, the database row and the
     * title text.
     */
    public Integer level = 1;
    /**
     * Set to level + 1, capped at 100, just before a level-ended or win dialog is shown.
     */
    public Integer nextLevel = 1;
    /**
     * Number of digit keys; it also sizes the per-digit count arrays in onClick, so every digit in
     * an answer or guess must be below this value.
     */
    public final int inputChar = 5;
    public final int outputChar = 5;
    /**
     * Number of active answer slots; onCreate replaces it with the length of the level's answer,
     * and slots at or beyond it stay blank and take no taps.
     */
    public int outputCharLimit = 5;
    /**
     * Hints remaining; onCreate overwrites it from the "help" preference, and each hint used
     * lowers it and saves it through GamePrefs.
     */
    public int helpLeft = 5;
    /**
     * Grows by 1 per complete submission and by 7 per hint; on a win, every point above 7 costs 5
     * score points.
     */
    public int penalty = 0;
    public Integer score = 100;

    public View rootView;
    public LinearLayout adPadding;
    public ViewGroup.LayoutParams adPaddingParams;

    public FrameLayout adViewContainer;
    public BannerAdView adView;

    public InterstitialAd interstitialAd;
    public vt rewardedAd;

    public TextView   keteranganHelp;

    /**
     * Turns false once the level is won; after that, digit keys, submit and hint only reopen the
     * level-ended dialog.
     */
    public boolean    stateAvailable = true;
    /**
     * Single-element holder for the last pressed digit key, which is the view the bounce animation
     * plays on.
     */
    public final Button[] pressedButton = new Button[1];
    public final Button[] inputButton = new Button[inputChar];
    public final Button[] outputButton = new Button[outputChar];
    /**
     * Per-slot strings where "" means empty; keyAnswer is the solution, keyUser the current entry,
     * and a non-empty keyHelp marks a slot revealed by a hint, which typing and clearing then
     * leave alone.
     */
    public final String[] keyAnswer = new String[inputChar];
    public final String[] keyUser = new String[inputChar];
    public final String[] keyHelp = new String[inputChar];
    public Button submitButton, backspaceButton;
    public Button infoBtn1, infoBtn2;
    /**
     * keyCursor is the selected slot; typing and hints advance it only up to outputCharLimit - 1,
     * so it stays inside the active slots unless a slot tap sets it.
     */
    public Integer keyCursor = 0, correctCount = 0, partialCount = 0;

    /**
     * Every guess submitted this session, one row each, shown in rv_result.
     */
    public ArrayList<ResultItem> resultItem;
    public RecyclerView          rv_result;
    public ItemAdapter          resultAdapter;
    public GridLayoutManager resultLayoutManager;

    /**
     * Ad unit identifiers passed to the loaders in onCreate.
     */
    public final String bannerAdUnitId = "BANNER_AD_UNIT_ID";
    public final String rewardedAdUnitId = "REWARDED_AD_UNIT_ID";
    public final String rewardedInterstitialAdUnitId = "REWARDED_INTERSTITIAL_AD_UNIT_ID";

    public static final int DEFAULT_STATE = 0;
    /**
     * Lowercase MD5 of the package name, compared in onCreate against a fixed hash.
     */
    public String packageMD5 = "";

    /**
     * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
     * characters; if the digest cannot be made, the byte array stays empty and the result is "".
     */
    public static final String md5Hex(String s) {
        try {
            MessageDigest md = null;
            byte[] digest = new byte[0];
            try {
                // JCA algorithm names are matched case-insensitively, so "md5" finds the standard
                // MD5 provider.
                md = MessageDigest.getInstance("md5");
                md.update(s.getBytes());
                digest = md.digest();
            } catch (Exception e) {
            }
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // For a byte argument, %02X prints the unsigned value, so -1 becomes "FF" and 10
                // becomes "0A"; both are lowercased at the end.
                hexString.append(String.format("%02X", b));
            }
            return hexString.toString().toLowerCase();

        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Builds "<baseUrl>?id=<package name>" as a VIEW intent; NEW_DOCUMENT with MULTIPLE_TASK opens
     * it as its own task, and NO_HISTORY keeps it off the back stack once the user leaves.
     */
    public final Intent buildStoreIntent(String baseUrl) {
        String url = String.format("%s?id=%s", baseUrl, getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    /**
     * Redraws slot backgrounds in layers, each overriding the one before: plain, then the cursor
     * highlight, then blank for slots beyond the limit, then filled for hinted slots. So a hinted
     * slot under the cursor shows as filled, not selected.
     */
    public final void updateOutputStyles() {

        for (int i = 0; i < outputChar; i++) {
            outputButton[i].setBackgroundResource(R.drawable.bg_output);
        }

        // keyCursor must be a valid index from 0 to 4 here, or this throws.
        outputButton[keyCursor].setBackgroundResource(R.drawable.bg_output_select);

        if (outputCharLimit < outputChar) {
            for (int i = outputCharLimit; i < outputChar; i++) {
                outputButton[i].setBackgroundResource(R.drawable.bg_bg);
            }
        }

        for (int i = 0; i < outputChar; i++) {
            if (!keyHelp[i].equals("")) {
                outputButton[i].setBackgroundResource(R.drawable.bg_output_filled);
            }
        }
    }

    /**
     * Shows a cancelable message. The window is made unfocusable while it is shown so it does not
     * bring back the system bars, the immersive flags are copied onto the dialog's decor view, and
     * focus is then restored so the dialog can be used.
     */
    public final void showMessageDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(msg);
        final Dialog dialog = builder.create();
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Shows "TEKAN" only when every active slot holds a digit and clears the label otherwise;
     * slots beyond outputCharLimit are not checked.
     */
    public final void updateSubmitButton(){
        boolean filled = true;
        for (int i = 0; i < outputCharLimit; i++) {
            if (keyUser[i].equals("")) {
                filled = false;
            }
        }

        if(filled==true){
            submitButton.setText("TEKAN");
        } else {
            submitButton.setText("");
        }
    }

    /**
     * Shown when a finished level is tapped again; it cannot be dismissed without a button, and
     * the buttons pass codes 1 and 0 to LevelDialogListener.
     */
    public final void showLevelEndedDialog() {
        if(level<100){
            nextLevel = level+1;
        } else {
            nextLevel = level;
        }

        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("Info...");
        b.setCancelable(false);
        b.setMessage("Permainan sudah berakhir. Coba level lainnya");
        b.setIcon(R.drawable.icon_friend);
        b.setNegativeButton("Kembali", new LevelDialogListener(this, 1));
        b.setNeutralButton("Lanjut", new LevelDialogListener(this, 0));
        final Dialog dialog = b.create();
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public void onClick(View v) {
        // Every clickable view must carry a String tag: "input", "submit", "backspace",
        // "papan_hint", or a slot index such as "3".
        String tag = (String)v.getTag();


        if(tag.equals("input")) {
            if(stateAvailable==true) {
                // Looks up the same button by its id so its label can be read as the digit to
                // enter.
                Button button = (Button) findViewById(v.getId());
                pressedButton[0] = button;
                String inputStr = button.getText().toString();

                YoYo.with(Techniques.BounceIn).duration(700).playOn(pressedButton[0]);

                // A hinted slot is not overwritten. The cursor moves right only while it is before
                // the last active slot, so typing at the last slot replaces its digit.
                if(keyHelp[keyCursor].equals("")) {
                    outputButton[keyCursor].setText(inputStr);
                    keyUser[keyCursor] = inputStr;

                    if(keyCursor<outputCharLimit-1){
                        keyCursor = keyCursor + 1;
                    }
                }

                SoundManager.playClick(this);
                updateSubmitButton();
                updateOutputStyles();
            } else {
                showLevelEndedDialog();
            }
        } else if(tag.equals("submit")){
            if(v.getId()==R.id.btn_submit){
                if(stateAvailable==true) {
                    // Submits only when every active slot is filled; otherwise a warning dialog is
                    // shown and nothing is scored or reset.
                    boolean filled = true;
                    for (int i = 0; i < outputCharLimit; i++) {
                        if (keyUser[i].equals("")) {
                            filled = false;
                        }
                    }

                    if(filled==true){
                        String userWord = "";

                        // Joins all five slots; inactive ones hold "", so with a 4-slot level the
                        // word has 4 characters.
                        for (int i = 0; i < keyUser.length; i++) {
                            userWord = userWord + keyUser[i];
                        }

                        correctCount = 0;
                        partialCount = 0;

                        // correctCount ends up as the number of slots whose digit matches the
                        // answer in the same position, counted only within outputCharLimit.
                        for (int i = 0; i < outputCharLimit; i++) {
                            if(keyUser[i].equals(keyAnswer[i])) {
                                correctCount = correctCount + 1;
                            }
                        }

                        int [] rightTotals = new int[inputChar];
                        int [] answerTotals = new int[inputChar];
                        int [] guessTotals = new int[inputChar];
                        for (int i = 0; i < inputChar; i++) {
                            rightTotals[i] = 0;
                            answerTotals[i] = 0;
                            guessTotals[i] = 0;
                        }

                        // Per digit: count in the answer, in the guess, and in the right place
                        for (int j = 0; j < outputCharLimit; j++) {
                            if(!keyUser[j].equals("")) {
                                answerTotals[Integer.parseInt(keyAnswer[j])]++;
                                guessTotals[Integer.parseInt(keyUser[j])]++;
                                if (keyUser[j].equals(keyAnswer[j]))
                                    rightTotals[Integer.parseInt(keyAnswer[j])]++;
                            }
                        }


                        // For each digit this adds min(count in answer, count in guess) minus
                        // exact hits. Example: answer 1123 and guess 1312 give correctCount 1 (the
                        // first 1) and partialCount 3 (one 1, the 2 and the 3 present but
                        // misplaced).
                        for (int i = 0; i < inputChar; i++) {
                            if(answerTotals[i]>0 && guessTotals[i]>0) {
                                if (answerTotals[i] > rightTotals[i]) {
                                    if (guessTotals[i] >= answerTotals[i]) {
                                        partialCount = partialCount + (answerTotals[i] - rightTotals[i]);
                                    } else {
                                        partialCount = partialCount + (guessTotals[i] - rightTotals[i]);
                                    }
                                }
                            }
                        }

                        Log.d("Total Array", "arr: " + Arrays.toString(answerTotals));
                        Log.d("Total Array Answer", "arr: " + Arrays.toString(guessTotals));
                        Log.d("Total Right Array", "arr: " + Arrays.toString(rightTotals));

                        // Adds the guess with its exact and misplaced counts as a new history row.
                        resultItem.add(new ResultItem(outputChar, String.valueOf(correctCount), String.valueOf(partialCount), userWord));
                        // Rebuilds the layout manager and adapter on each submit, then scrolls to
                        // the newest row.
                        rv_result = (RecyclerView) findViewById(R.id.rv_result);
                        rv_result.setHasFixedSize(true);
                        resultLayoutManager = new GridLayoutManager(this, 1);
                        resultAdapter = new ItemAdapter(resultItem, 1);
                        rv_result.setLayoutManager(resultLayoutManager);
                        rv_result.setAdapter(resultAdapter);
                        rv_result.smoothScrollToPosition(rv_result.getAdapter().getItemCount() - 1);

                        boolean correct = true;
                        // Compares all five slots, and inactive slots match because both sides are
                        // "". The first mismatch plays the wrong sound, if the "sound_wrong"
                        // preference (default true) allows it, and stops the scan.
                        for (int i = 0; i < outputChar; i++) {
                            if (!keyUser[i].equals(keyAnswer[i])) {
                                correct = false;
                                SoundManager.stopSound();
                                SharedPreferences shared = getSharedPreferences("Data", MODE_PRIVATE);
                                if (shared.getBoolean("sound_wrong", true)) {
                                    SoundManager.player = MediaPlayer.create(GameActivityLevel.this, R.raw.wrong);
                                    SoundManager.player.start();
                                }

                                break;
                            }
                        }

                        if (correct) {
                            // Example: one hint (+7) and two wrong submits (+1 each) give penalty
                            // 9 when the winning submit is scored, so score = 100 - (9 - 7) * 5 =
                            // 90. The winning submit's own +1 is added later, at the end of this
                            // branch.
                            if (penalty >= 7) {
                                score = score - (penalty - 7) * 5;
                            }

                            // Deletes and then inserts, so each level keeps one row and the latest
                            // winning score replaces any earlier one, whether higher or lower.
                            dbHelper.getWritableDatabase().delete("game_table", "ID = ?", new String[]{level.toString()});
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("ID", level.toString());
                            values.put("NILAI", score.toString());
                            db.insert("game_table", null, values);

                            SoundManager.stopSound();
                            if (getSharedPreferences("Data", MODE_PRIVATE).getBoolean("sound_win", true)) {
                                SoundManager.player = MediaPlayer.create(GameActivityLevel.this, R.raw.win);
                                SoundManager.player.start();
                            }

                            // Greys out the digit keys; stateAvailable below is what actually
                            // blocks further input.
                            for (int i = 0; i < inputChar; i++) {
                                inputButton[i].setBackgroundResource(R.drawable.bg_output_disabled);
                            }

                            // After this, digit keys, submit and hint lead to
                            // showLevelEndedDialog, but backspace and slot taps still work.
                            stateAvailable = false;

                            // Unlock the next level if this was the highest one reached
                            String savedLevel = GamePrefs.getPlayerLevel(this).toString();
                            if (!savedLevel.equals("")) {
                                Integer unlockedLevel = Integer.parseInt(savedLevel);
                                if (level >= unlockedLevel) {
                                    Integer newLevel = unlockedLevel + 1;
                                    SharedPreferences.Editor editor = getSharedPreferences("Data", MODE_PRIVATE).edit();
                                    editor.putString("level", newLevel.toString());
                                    editor.apply();
                                }
                            } else {
                                Integer newLevel = 1;
                                SharedPreferences.Editor editor = getSharedPreferences("Data", MODE_PRIVATE).edit();
                                editor.putString("level", newLevel.toString());
                                editor.apply();
                            }

                            // Caps the next level at 100, the same rule as showLevelEndedDialog.
                            if(level<100){
                                nextLevel = level+1;
                            } else {
                                nextLevel = level;
                            }

                            AlertDialog.Builder b = new AlertDialog.Builder(this);
                            // Values 0 to 5 out of 0 to 9 pick the dialog that asks for a rating
                            // first, so about 6 wins in 10 get that text.
                            int chance = new Random().nextInt(10);
                            b.setTitle("Selamat...");
                            if (chance < 6) {
                                b.setCancelable(false);
                                b.setMessage("Anda memenangkan level ini dengan Nilai :" + score
                                        + " . Sepertinya anda suka game ini, Ayo beri rating !! Dari ribuan bintang di langit, cukup beri kami rating 5 bintang");
                                b.setIcon(R.drawable.icon_friend);
                                b.setPositiveButton("Rating", new LevelDialogListener(this, 4));
                                b.setNegativeButton("Kembali", new LevelDialogListener(this, 3));
                                b.setNeutralButton("Lanjut", new LevelDialogListener(this, 2));
                            } else {
                                b.setCancelable(false);
                                b.setMessage("Anda memenangkan level ini dengan nilai : " + score);
                                b.setIcon(R.drawable.icon_friend);
                                b.setPositiveButton("Lanjut", new LevelDialogListener(this, 7));
                                b.setNegativeButton("Kembali", new LevelDialogListener(this, 6));
                                b.setNeutralButton("Rating", new LevelDialogListener(this, 5));
                            }
                            final Dialog dialog = b.create();
                            dialog.getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            dialog.show();
                            dialog.getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LOW_PROFILE);
                            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        }


                        // Runs after every complete submission, winning or not. It also clears
                        // keyHelp, so digits revealed by hints must be entered again and used
                        // hints are not refunded.
                        for (int i = 0; i < outputChar; i++) {
                            keyUser[i] = "";
                            keyHelp[i] = "";
                            outputButton[i].setText("");
                        }

                        // Resets the cursor before restyling, since updateOutputStyles highlights
                        // keyCursor.
                        keyCursor = 0;
                        updateOutputStyles();

                        // Added after scoring, so a win is scored on the submissions before it.
                        penalty = penalty + 1;

                        updateSubmitButton();
                    } else {
                        showMessageDialog("Peringatan", "Ada angka yang belum diisi");
                    }
                } else {
                    showLevelEndedDialog();
                }

                // Bounces the submit button on every press, including incomplete and
                // finished-level ones.
                YoYo.with(Techniques.BounceIn).duration(700).playOn(findViewById(R.id.btn_submit));
            }
        } else if(tag.equals("backspace")){
            // Clears the current slot unless it was hinted, then moves left, so pressing it
            // repeatedly empties the slots from right to left; it does not check stateAvailable.
            if(keyHelp[keyCursor].equals("")) {
                outputButton[keyCursor].setText("");
                keyUser[keyCursor] = "";
            }

            if(keyCursor>0){
                keyCursor = keyCursor - 1;
            }

            updateSubmitButton();
            updateOutputStyles();
        } else if(tag.equals("papan_hint")){
            // With hints left, reveals the answer digit at the cursor and locks it through
            // keyHelp, costing one hint and 7 penalty points. If the slot was already hinted,
            // nothing is charged and the cursor just moves on.
            if(helpLeft>0) {
                if(stateAvailable==true) {
                    if (keyHelp[keyCursor].equals("")) {
                        outputButton[keyCursor].setText(keyAnswer[keyCursor]);
                        keyUser[keyCursor] = keyAnswer[keyCursor];
                        keyHelp[keyCursor] = keyAnswer[keyCursor];

                        helpLeft = helpLeft - 1;
                        penalty = penalty + 7;
                        keteranganHelp.setText(String.valueOf(helpLeft));
                        SoundManager.playClick(this);
                        GamePrefs.saveHintCount(this, helpLeft);
                    }

                    if (keyCursor < outputCharLimit - 1) {
                        keyCursor = keyCursor + 1;
                    }

                } else {
                    showLevelEndedDialog();
                }

                updateOutputStyles();

            } else {
                // With no hints left, offers a rewarded ad only once rewardedAd is non-null;
                // otherwise it says the program is not yet available.
                if(rewardedAd!=null) {

                    AlertDialog.Builder b = new AlertDialog.Builder(GameActivityLevel.this);
                    b.setTitle("Reward Ads Program...");
                    b.setCancelable(false);
                    b.setMessage("Lihat iklan ini untuk mendapatkan 2 karakter bantuan tambahan ?");
                    b.setIcon(R.drawable.idea);
                    b.setPositiveButton("Ya", new LevelDialogListener(this, 9));
                    b.setNegativeButton("Tidak", new LevelDialogListener(this, 8));
                    final Dialog dialog = b.create();
                    dialog.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    dialog.show();
                    dialog.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                } else {
                    Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                    showMessageDialog("Reward Program","Reward program belum dapat diakses. Tunggu beberapa saat lagi");
                }

            }

            // Runs in every hint case, because a revealed digit can complete the entry.
            updateSubmitButton();
        } else {
            // Output slots carry their index as tag: select the slot and clear it
            keyCursor = Integer.parseInt(tag);
            if (keyHelp[keyCursor].equals("")) {
                outputButton[keyCursor].setText("");
                keyUser[keyCursor] = "";
            }

            updateSubmitButton();
            updateOutputStyles();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_level);

        packageMD5 = md5Hex(getPackageName().toString());
        dbHelper = new ScoreDatabaseHelper(this, 1);

        this.level = getIntent().getIntExtra("KEY_LEVEL", 1);
        getIntent().getIntExtra("KEY_MODE", 1);
        // This value is only the default; when the package check passes, the answer's length
        // replaces it below.
        this.outputCharLimit = getIntent().getIntExtra("KEY_OUTPUT_LIMIT",5);
        this.resultItem = new ArrayList<>();


        // Only runs under the original package name
        if(packageMD5.equals("653738f3f6bf1bbb3defcd5496ae854e")) {
            // Saved hint count, with 6 when none is stored.
            helpLeft = getSharedPreferences("Data", MODE_PRIVATE).getInt("help",6);
            
            String json = null;
            // Fills every slot with "" first, because the styling and scoring code calls equals on
            // these entries.
            for (int i = 0; i < outputChar; i++) {
                keyAnswer[i] = "";
                keyUser[i] = "";
                keyHelp[i] = "";
            }

            String zeroPad = String.format("%04d", this.level);
            // The group is level / 20 rounded up, so level 20 reads "1/0020.json", level 21 reads
            // "2/0021.json" and level 7 reads "1/0007.json".
            int group = level/20;
            int level_mod = level % 20;

            if(level_mod != 0){
                group = group + 1;
            }

            String alamat = Integer.toString(group) + "/" + String.format("%04d", this.level) + ".json";

            try {
                // Reads the whole asset in one call sized by available(); ISO-8859-1 maps each
                // byte to one character.
                InputStream is = getAssets().open(alamat);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "ISO-8859-1");
            } catch (IOException ex) {
                ex.printStackTrace();
                // On a read failure the empty JSON makes parsing fail, so objectString stays ""
                // and the level gets no active slots.
                json = "";
            }

            String objectString = "";
            try {
                JSONObject jsonObject = new JSONObject(json);
                objectString = jsonObject.getString("input");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The "input" string sets the slot count and each character becomes one answer digit,
            // so it must be at most five characters.
            this.outputCharLimit = objectString.length();

            for (int i = 0; i < objectString.length(); i++) {
                keyAnswer[i] = String.valueOf(objectString.charAt(i));
            }

            // Clears answer slots past the answer's length so they match the empty user slots in
            // the win check.
            if(outputCharLimit<outputChar) {
                for (int i = outputCharLimit; i < outputChar; i++) {
                    keyAnswer[i] = "";
                }
            }
        }


        LinearLayout papanBantuan = (LinearLayout) findViewById(R.id.papan_hint);
        papanBantuan.setOnClickListener(this);

        LinearLayout llKeterangan = (LinearLayout) findViewById(R.id.ll_keterangan);
        llKeterangan.setBackgroundResource(R.drawable.bg_bg);

        LinearLayout layOut = (LinearLayout) findViewById(R.id.layout_game);
        layOut.setBackgroundResource(R.drawable.bg_bg);


        infoBtn1 = (Button) findViewById(R.id.ket_1);
        infoBtn2 = (Button) findViewById(R.id.ket_2);



        Button levelPapan = (Button) findViewById(R.id.btn_papan_level);
        levelPapan.setText("Level : " + level);

        keteranganHelp = (TextView) findViewById(R.id.papan_hint_text);
        keteranganHelp.setText(String.valueOf(helpLeft));

        submitButton = (Button)findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        submitButton.setBackgroundResource(R.drawable.bg_submit);

        backspaceButton = (Button) findViewById(R.id.btn_backspace);
        backspaceButton.setOnClickListener(this);
        backspaceButton.setBackgroundResource(R.drawable.bg_input);


        // Finds the digit keys by resource name btn_input_0 to btn_input_4 in the app package.
        for (int i = 0; i < this.inputChar; i++){
            String strInput = "btn_input_"+Integer.toString(i);
            inputButton[i] = (Button) findViewById(getResources().getIdentifier(strInput, "id", getPackageName()));
            inputButton[i].setOnClickListener(this);
            inputButton[i].setBackgroundResource(R.drawable.bg_input);
        }


        for (int i = 0; i < this.outputChar; i++){
            String strOutput = "btn_output_"+Integer.toString(i);
            outputButton[i] = (Button) findViewById(getResources().getIdentifier(strOutput, "id", getPackageName()));
            outputButton[i].setOnClickListener(this);
            outputButton[i].setBackgroundResource(R.drawable.bg_output);
        }

        // Detaches the inactive slots so taps on them never reach onClick; their bg_wrong
        // background is overridden by bg_bg in the updateOutputStyles call just below.
        if(outputCharLimit<outputChar) {
            for (int i = outputCharLimit; i < outputChar; i++) {
                String strOutput = "btn_output_"+Integer.toString(i);
                outputButton[i] = (Button) findViewById(getResources().getIdentifier(strOutput, "id", getPackageName()));
                outputButton[i].setOnClickListener(null);
                outputButton[i].setBackgroundResource(R.drawable.bg_wrong);
            }
        }


        updateSubmitButton();
        updateOutputStyles();


        rootView = findViewById(R.id.activity_game_level);
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();

        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutDispatcher(5, this));
        }


        this.adPadding = (LinearLayout) findViewById(R.id.adView_padding);
        this.adPaddingParams = this.adPadding.getLayoutParams();

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        AdSizeHelper adSize = AdSizeHelper.forWidth(this, adWidth);

        // Reserves the banner's height in the padding view, in pixels.
        this.adPaddingParams.height = adSize.getHeightInPixels(this);
        this.adPadding.setLayoutParams(this.adPaddingParams);

        MobileAds.initialize(this, new NoOpCallback());

        this.adViewContainer = (FrameLayout) findViewById(R.id.adViewContainer);

        // Queued on the container, so the banner task runs on a later pass of the main thread
        // rather than during onCreate.
        this.adViewContainer.post(new app.ui.LoadBannerTask(24, this));


        Context context = this.getApplicationContext();
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequestWrapper adRequest = new AdRequestWrapper(builder);

        // Starts the interstitial and rewarded loads in the background, using the application
        // context for the interstitial; the callbacks receive this activity.
        InterstitialAd.load(context, rewardedAdUnitId, adRequest, new InterstitialLoadCallback(this, 1));


        AdRequestBuilder builder2 = new AdRequestBuilder();
        AdRequestWrapper adRequest2 = new AdRequestWrapper(builder2);

        vt.a(this, rewardedInterstitialAdUnitId, adRequest2, new RewardedLoadCallback(this, 1));

        // Repeats the package hash check and closes the activity when it does not match.
        if(!md5Hex(getPackageName().toString()).equals("653738f3f6bf1bbb3defcd5496ae854e")){
            finish();
        }
    }


    /**
     * Called when leaving the activity.
     */
    @Override
    public final void onPause() {
        // The null check covers the time before any banner view has been assigned; the ad is
        // paused before the activity is.
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the banner after the activity itself has resumed.
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is torn down.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }
}
