/*
 * Runs a number-guessing round: a hidden key of up to five digits (0–4) is drawn in onCreate, and
 * the player fills the output slots by tapping digit buttons, then submits. Each full guess is
 * scored as exact-position matches plus right-digit-wrong-place matches and appended to a result
 * list. The shared state is answerKey, userInput, hintFilled and cursor; every click path edits
 * them and then calls updateSubmitLabel and updateOutputColors to redraw. Hints reveal the key
 * digit at the cursor for a score penalty, a win locks input, and restartGame relaunches the
 * activity with a fresh key.
 */
package com.drametro.deretangka;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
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

import app.ui.GameDialogListener;
import app.ui.InterstitialLoadCallback;
import app.ui.ItemAdapter;
import app.ui.NoOpCallback;
import app.ui.ResultItem;
import app.ui.RewardedLoadCallback;
import app.ui2.GlobalLayoutDispatcher;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.vt;

import base.BaseActivity;

import app.ads.AdSizeHelper;
import app.ads.BannerAdView;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import app.sound.SoundManager;

import adload.InterstitialAd;

import app.prefs.GamePrefs;

/**
 * Serves as its own click listener; onClick tells the buttons apart by their String view tag
 * rather than by id, except for the submit check.
 */
public class GameActivity extends BaseActivity implements View.OnClickListener {
    // Variabel Keperluan Umum
    public Integer level = 1;
    /**
     * 1 draws a key where each digit appears once; any other value lets digits repeat.
     */
    public Integer mode = 1;

    //Keperluan Layout
    public LinearLayout adPadding;
    /**
     * Its height is overwritten in onCreate with the adaptive banner height, so the padding view
     * reserves the banner's space.
     */
    public ViewGroup.LayoutParams adLayoutParams;
    public View activityRoot;
    public BannerAdView adHandler;
    public FrameLayout adViewContainer;

    // Variabel Keperluan Game
    public final int inputSize = 5;
    /**
     * Number of slots that exist on screen; slots from outputLimit up to this are present but not
     * in play.
     */
    public final int answerLength = 5;
    /**
     * Playable slot count, taken from the launching intent; restartGame passes 2–4 in mode 1 and 5
     * otherwise.
     */
    public int outputLimit = 5;
    /**
     * Replaced in onCreate by the stored "help" preference (default 6); each hint spends one and
     * saves the new count.
     */
    public int hintCount = 5;
    /**
     * Grows by 1 per scored guess and by 7 per hint; on a win the score loses 5 points for each
     * unit above 7.
     */
    public int penalty = 0;
    /**
     * Starting score for the level, reduced only at the winning submit.
     */
    public Integer score = 100;
    /**
     * Cleared on a win; after that every input, submit or hint tap only opens the game-over
     * dialog.
     */
    public boolean inputEnabled = true;

    //Keperluan Komponen Button
    public final Button[] selectedButtons = new Button[1];
    /**
     * Index i holds the view with id btn_input_i, and its label is the digit it enters.
     */
    public final Button[] inputButtons = new Button[5];
    /**
     * Index i holds btn_output_i; the slot index is also read back from the view's tag when a slot
     * is tapped.
     */
    public final Button[] outputButtons = new Button[5];
    public Button submitButton;
    public Button backspaceButton;
    public TextView hintText;
    public Button clueButton1;
    public Button clueButton2;

    //Keperluan Array Algoritma
    public final String[] answerKey = new String[5];
    /**
     * An empty string marks an unfilled slot; the submit and label checks look at indices below
     * outputLimit only.
     */
    public final String[] userInput = new String[5];
    /**
     * A non-empty entry marks a slot revealed by a hint; digit input, backspace and slot taps
     * leave such slots unchanged.
     */
    public final String[] hintFilled = new String[5];
    /**
     * Index of the selected slot; digit and hint taps move it forward but never past outputLimit -
     * 1, and backspace never below 0.
     */
    public Integer cursor = 0;
    public Integer correctCount = 0;
    public Integer partialCount = 0;

    //Keperluan Tampilan List Result
    public ArrayList results;
    public GridLayoutManager layoutManager;
    public RecyclerView resultList;
    public ItemAdapter resultAdapter;

    //Keperluan Integritas Aplikasi
    public String packageHash = "";

    //keperluan Ads
    public final String bannerAdUnit = "YOUR_BANNER_AD_UNIT_ID";
    public final String interstitialAdUnit = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public final String rewardedAdUnit = "YOUR_REWARDED_AD_UNIT_ID";
    /**
     * onClick treats a null value as not loaded yet and only logs.
     */
    public InterstitialAd interstitialAd;
    /**
     * The hint button checks this for null to decide between the reward offer and a "not available
     * yet" message.
     */
    public vt rewardedAd;

    //Keperluan Algoritma
    public static final int baseIndex = 0;

    /**
     * Sets up the key, the views and the ads in that order; the arrays must hold empty strings
     * before updateSubmitLabel and updateOutputColors run, since both call equals on their
     * entries.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Keperluan Default Activity
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // MD5 hex of the package name, compared below against a fixed hex string; key setup only
        // runs on a match.
        packageHash = md5Hex(getPackageName().toString());

        //Transfer data dari Game Activity
        level = getIntent().getIntExtra("KEY_LEVEL", 1);
        mode = getIntent().getIntExtra("KEY_MODE", 1);
        outputLimit = getIntent().getIntExtra("KEY_OUTPUT_LIMIT", 5);

        results = new ArrayList();

        //Inisialisasi awal dari array
        if (packageHash.equals("653738f3f6bf1bbb3defcd5496ae854e")) {
            // The stored hint count (default 6) is shown on the hint board further down.
            hintCount = getSharedPreferences("Data", MODE_PRIVATE).getInt("help", 6);
            // Every slot starts as an empty string so that later equals checks never meet null.
            for (int i = 0; i < answerLength; i++) {

                // Initialize Value
                answerKey[i] = "";
                userInput[i] = "";
                hintFilled[i] = "";
            }

            // Generate Random Angka Pada ANswerKey
            if (mode == 1) {
                // Mode 1 starts from the ordered digits 0,1,2,3,4.
                for (int i = 0; i < answerLength; i++) {
                    answerKey[i] = String.valueOf(i);
                }

                //Acak urutan
                Random rgen = new Random();  // Random number generator

                // Each position is swapped with a random position, so the key stays a permutation
                // and each digit appears exactly once.
                for (int i = 0; i < answerLength; i++) {
                    int pertukaran = rgen.nextInt(answerLength);
                    // 0 sampai answerLenght index minus 1
                    String temp = answerKey[pertukaran];
                    answerKey[pertukaran] = answerKey[i];
                    answerKey[i] = temp;
                }

            } else {
                //Angka bebas
                Random rgen = new Random();  // Random number generator
                // Free mode: each slot gets an independent digit in 0..inputSize-1, so repeats are
                // possible.
                for (int i = 0; i < answerLength; i++) {
                    answerKey[i] = String.valueOf(rgen.nextInt(inputSize));
                }
            }

            //Tandai kotak yang tidak terpakai
            if (outputLimit < answerLength) {
                // Key slots beyond the limit are set to "", matching the empty user entries there,
                // so the win check later counts them as correct.
                for (int i = outputLimit; i < answerLength; i++) {
                    answerKey[i] = "";
                }
            }


        }

        //Instance Komponen
        ((LinearLayout) findViewById(R.id.papan_hint)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.ll_keterangan)).setBackgroundResource(R.drawable.bg_bg);
        ((LinearLayout) findViewById(R.id.layout_game)).setBackgroundResource(R.drawable.bg_bg);
        clueButton1 = (Button) findViewById(R.id.ket_1);
        clueButton2 = (Button) findViewById(R.id.ket_2);
        ((Button) findViewById(R.id.btn_papan_level)).setText("");
        hintText = ((TextView) findViewById(R.id.papan_hint_text));
        hintText.setText(String.valueOf(hintCount));
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        submitButton.setBackgroundResource(R.drawable.bg_submit);
        backspaceButton = (Button) findViewById(R.id.btn_backspace);
        backspaceButton.setOnClickListener(this);
        backspaceButton.setBackgroundResource(R.drawable.bg_input);

        //Inisialisasi Button Input
        for (int i = 0; i < inputSize; i++) {
            int resId;
            resId = getResources().getIdentifier("btn_input_" + Integer.toString(i), "id", getPackageName());
            inputButtons[i] = (Button) findViewById(resId);
            inputButtons[i].setOnClickListener(this);
            inputButtons[i].setBackgroundResource(R.drawable.bg_input);
        }

        //Inisialisasi Button Output
        for (int i = 0; i < answerLength; i++) {
            int resId;
            resId = getResources().getIdentifier("btn_output_" + Integer.toString(i), "id", getPackageName());
            outputButtons[i] = (Button) findViewById(resId);
            outputButtons[i].setOnClickListener(this);
            outputButtons[i].setBackgroundResource(R.drawable.bg_output);
        }

        //Unused btn_output
        if (outputLimit < answerLength) {
            for (int i = outputLimit; i < answerLength; i++) {
                int resId;
                resId = getResources().getIdentifier("btn_output_" + Integer.toString(i), "id", getPackageName());
                outputButtons[i] = (Button) findViewById(resId);
                outputButtons[i].setOnClickListener(null);
                outputButtons[i].setBackgroundResource(R.drawable.bg_wrong);
            }
        }
        // Placed after the button setup because both methods read outputButtons and submitButton.
        updateSubmitLabel();
        updateOutputColors();

        activityRoot = findViewById(R.id.activity_game);
        ViewTreeObserver viewTreeObserver = activityRoot.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // Registers a global layout listener on the root view for as long as its observer is
            // alive.
            viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutDispatcher(4, this));
        }
        // Reserves the banner's height: the screen width in pixels is divided by density to get
        // dp, e.g. 1080 px at density 3.0 gives a 360 dp adaptive size.
        adPadding = (LinearLayout) findViewById(R.id.adView_padding);
        adLayoutParams = adPadding.getLayoutParams();
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float width = outMetrics.widthPixels;
        float density = outMetrics.density;
        AdSizeHelper adSize = AdSizeHelper.forWidth(this, (int) (width / density));
        adLayoutParams.height = adSize.getHeightInPixels(this);
        adPadding.setLayoutParams(adLayoutParams);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new NoOpCallback());
        adViewContainer = findViewById(R.id.adViewContainer);
        // Posting to the container's queue runs the banner load after onCreate returns and the
        // view is attached.
        adViewContainer.post(new app.ui.LoadBannerTask(23, this));
        // Interstitial and rewarded loads start at once and report to callbacks that receive this
        // activity.
        InterstitialAd.load(getApplicationContext(), interstitialAdUnit, new app.ads.AdRequestWrapper(new app.ads.AdRequestBuilder()), new InterstitialLoadCallback(this, baseIndex));
        vt.a(this, rewardedAdUnit, new app.ads.AdRequestWrapper(new app.ads.AdRequestBuilder()), new RewardedLoadCallback(this, baseIndex));

        // Repeats the package-name hash check and closes the activity when it does not match.
        if (!md5Hex(getPackageName().toString()).equals("653738f3f6bf1bbb3defcd5496ae854e")) {
            finish();
        }

    }

    /**
     * Relaunches this activity with the same level and mode and a new slot count: nextInt(3)+2
     * gives 2, 3 or 4 in mode 1, otherwise always 5. The interstitial is shown after the new
     * activity is started, if one has loaded.
     */
    public final void restartGame() {
        Intent intent2 = new Intent(this, GameActivity.class);
        intent2.putExtra("KEY_LEVEL", level);
        intent2.putExtra("KEY_MODE", mode);
        Random rand = new Random();
        intent2.putExtra("KEY_OUTPUT_LIMIT", mode==1?rand.nextInt(3)+2:5);
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent2);
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public final void onPause() {
        if (adHandler != null) {
            adHandler.pause();
        }
        SoundManager.stopSound();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adHandler != null) {
            adHandler.resume();
        }
    }

    @Override
    public final void onDestroy() {
        if (adHandler != null) {
            adHandler.destroy();
        }
        SoundManager.stopSound();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        String tag;
        tag = (String) view.getTag();
        if (tag.equals("input")) {
            if (inputEnabled) {
                // Find which input button has been pressed and the value
                selectedButtons[0] = (Button) findViewById(view.getId());
                String valueBtn = selectedButtons[0].getText().toString();

                //make input bounce
                YoYo.with(Techniques.BounceIn)
                        .duration(700)
                        .playOn(selectedButtons[0]);

                //if the key isn't filled by hints go to the next blank
                if (hintFilled[cursor].equals("")) {
                    outputButtons[cursor].setText(valueBtn);
                    userInput[cursor] = valueBtn;
                    // The cursor advances only when the slot was actually written, so on a hint
                    // slot the tap does nothing; on the last playable slot it stays put and later
                    // taps overwrite that slot.
                    if (cursor < outputLimit - 1) {
                        cursor++;
                    }
                }

                SoundManager.playClick(this);
                updateSubmitLabel();
                // Update outputs
                updateOutputColors();
            } else {
                // Once the round is won, digit taps only show the game-over dialog.
                showGameOverDialog();
            }

        } else {
            if (tag.equals("submit")) {
                //Cek jawaban lalu kosongkan semua isian
                String resultRow = "";
                // The id is checked too, so another view tagged "submit" only gets the bounce
                // animation.
                if (view.getId() == R.id.btn_submit) {
                    if (inputEnabled) {
                        //Kalkulasi result
                        //Cek jika ada yang kosong
                        //Cek jika benar semua
                        boolean answerFull = true;
                        // A guess is scored only when every playable slot is filled; otherwise a
                        // warning is shown and penalty stays the same.
                        for (int i = 0; i < outputLimit; i++) {
                            if (userInput[i].equals("")) {
                                answerFull = false;
                            }
                        }
                        if (answerFull) {
                            // hitung benar dan kurang tepat
                            correctCount = 0;
                            partialCount = 0;


                            // Joins all five entries; slots beyond the limit are empty, so with
                            // outputLimit 4 the row reads e.g. "2041".
                            for (int i = 0; i < userInput.length; i++) {
                                resultRow += userInput[i];
                            }
                            for (int i = 0; i < outputLimit; i++) {
                                // Cari jawaban Benar
                                if (userInput[i].equals(answerKey[i])) {
                                    correctCount++;
                                }
                            }

                            // Per-digit tallies indexed by digit value: occurrences in the key,
                            // occurrences in the guess, and exact matches.
                            int[] tJawaban = new int[inputSize];  //Total Jawaban
                            int[] tUJawaban = new int[inputSize]; //Total User Jawaban
                            int[] tBenar = new int[inputSize];    //Input Benar
                            for (int i = 0; i < inputSize; i++) {
                                tBenar[i] = 0;
                                tJawaban[i] = 0;
                                tUJawaban[i] = 0;
                            }


                            // Because the guess is full, every playable entry parses to a digit in
                            // 0..4, which is a valid index into the tallies.
                            for (int i = 0; i < outputLimit; i++) {

                                if (!userInput[i].equals("")) {
                                    // Untuk Jawaban
                                    tJawaban[Integer.parseInt(answerKey[i])] += 1;
                                    // Untuk UJawaban
                                    tUJawaban[Integer.parseInt(userInput[i])] += 1;

                                    if (userInput[i].equals(answerKey[i])) {
                                        tBenar[Integer.parseInt(answerKey[i])] += 1;
                                    }

                                }
                            }

                            // For each digit present in both key and guess, partial matches are
                            // min(key count, guess count) minus exact matches. Example: key
                            // 0,0,1,2,3 and guess 0,1,0,0,4 give digit 0 → min(2,3)-1 = 1 and
                            // digit 1 → min(1,1)-0 = 1, so partial is 2 and correct is 1.
                            for (int i = 0; i < inputSize; i++) {
                                if (tJawaban[i] > 0 && tUJawaban[i] > 0) {
                                    if (tJawaban[i] > tBenar[i]) {
                                        //Bagi Jawaban Kurang Tepat:
                                        if (tUJawaban[i] >= tJawaban[i]) {
                                            //Jawaban User Lebih Banyak daripada Jawaban Benar, atau sama
                                            partialCount += tJawaban[i] - tBenar[i];
                                        } else {
                                            //Jawaban User Lebih Kurang daripada Jawaban Benar
                                            partialCount += tUJawaban[i] - tBenar[i];
                                        }
                                    }

                                }
                            }

                            Log.d("Total Array", "arr: " + Arrays.toString(tJawaban));
                            Log.d("Total Array Answer", "arr: " + Arrays.toString(tUJawaban));
                            Log.d("Total Right Array", "arr: " + Arrays.toString(tBenar));

                            // Buat Row Data baru
                            results.add(new ResultItem(answerLength, String.valueOf(correctCount), String.valueOf(partialCount), resultRow));
                            // The layout manager and adapter are rebuilt on every submit over the
                            // same growing list.
                            resultList = findViewById(R.id.rv_result);
                            resultList.setHasFixedSize(true);
                            layoutManager = new GridLayoutManager(this, 1);
                            resultAdapter = new ItemAdapter(results, 1);
                            resultList.setLayoutManager(layoutManager);
                            resultList.setAdapter(resultAdapter);
                            // Scroll ke baris terakhir
                            // Position of the newest row: item count minus one, so the first
                            // attempt is position 0.
                            int lastPosition = resultList.getAdapter().getItemCount() - 1;
                            resultList.smoothScrollToPosition(lastPosition);

                            //Bandingkan User Jawaban dengan Random Jawaban
                            int countRight = 0;

                            // Stops at the first mismatching slot and plays the wrong sound if the
                            // "sound_wrong" preference allows it. Slots beyond the limit compare
                            // "" with "", so countRight reaches answerLength only when every
                            // playable slot is exact.
                            for (int i = 0; i < answerLength; i++) {
                                // Cari jawaban yang tidak cocok saja
                                if (!userInput[i].equals(answerKey[i])) {
                                    SoundManager.stopSound();
                                    if (getSharedPreferences("Data", MODE_PRIVATE).getBoolean("sound_wrong", true)) {
                                        SoundManager.player = MediaPlayer.create(this, R.raw.wrong);
                                        SoundManager.player.start();
                                    }
                                    break;
                                }
                                countRight += 1;
                            }

                            //cek apakah benar
                            if (countRight == answerLength) {
                                // penalty has not yet counted this winning submit. Example: two
                                // earlier guesses plus one hint give 2 + 7 = 9, so the score drops
                                // by (9-7)*5 = 10 to 90.
                                if (penalty >= 7) {
                                    score -= (penalty - 7) * 5;
                                }
                                SoundManager.stopSound();
                                if (getSharedPreferences("Data", MODE_PRIVATE).getBoolean("sound_win", true)) {
                                    SoundManager.player = MediaPlayer.create(this, R.raw.win);
                                    SoundManager.player.start();
                                }
                                //Game selesai dan kunci semua kunci input
                                for (int i = 0; i < inputSize; i++) {
                                    inputButtons[i].setBackgroundResource(R.drawable.bg_output_disabled);
                                }
                                inputEnabled = false;
                                //OK - Game Selesai
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                // nextInt(10) below 6 (values 0–5, 6 of 10) picks the variant that
                                // asks for a rating; the two variants pass different listener
                                // codes and place the buttons differently.
                                Random nr = new Random();
                                int ngGame = nr.nextInt(10);
                                if (ngGame < 6) {
                                    String message = "Anda memenangkan level ini dengan Nilai :" + score + " . Sepertinya anda suka game ini, Ayo beri rating !! Dari ribuan bintang di langit, cukup beri kami rating 5 bintang";
                                    builder.setTitle("Selamat...");
                                    builder.setCancelable(false);
                                    builder.setMessage(message);
                                    builder.setIcon(R.drawable.icon_friend);
                                    builder.setPositiveButton("Rating", new GameDialogListener(this, 4));
                                    builder.setNegativeButton("Kembali", new GameDialogListener(this, 3));
                                    builder.setNeutralButton("Lanjut", new GameDialogListener(this, 2));

                                } else {
                                    String message = "Anda memenangkan level ini dengan nilai : " + String.valueOf(score);
                                    builder.setTitle("Selamat...");
                                    builder.setCancelable(false);
                                    builder.setMessage(message);
                                    builder.setIcon(R.drawable.icon_friend);
                                    builder.setPositiveButton("Lanjut", new GameDialogListener(this, 7));
                                    builder.setNegativeButton("Kembali", new GameDialogListener(this, 6));
                                    builder.setNeutralButton("Rating", new GameDialogListener(this, 5));
                                }
                                Dialog dialog2 = builder.create();
                                // FLAG_NOT_FOCUSABLE is set only around show() and the system
                                // UI visibility call, then cleared again. The same sequence is
                                // used for every dialog in this class.
                                dialog2.getWindow().setFlags(
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                dialog2.show();
                                dialog2.getWindow().getDecorView().setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                | View.SYSTEM_UI_FLAG_LOW_PROFILE);
                                dialog2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                            }

                            //Untuk Refresh
                            for (int i = 0; i < answerLength; i++) {
                                // Clearing also removes hint marks, so digits revealed by hints
                                // are not kept for the next guess.
                                userInput[i] = "";
                                hintFilled[i] = "";
                                outputButtons[i].setText("");
                            }
                            // The cursor goes back to the first slot, which also resets the
                            // highlight that updateOutputColors draws.
                            cursor = 0;
                            updateOutputColors();
                            // Counted after the win check, so the winning guess itself adds
                            // nothing to the penalty.
                            penalty++;
                            updateSubmitLabel();

                        } else {
                            // Reached when any playable slot is still empty.
                            showMessageDialog("Peringatan", "Ada angka yang belum diisi");

                        }
                    } else {
                        showGameOverDialog();
                    }
                    // The submit button bounces whether the guess was scored, rejected or blocked.
                    YoYo.with(Techniques.BounceIn)
                            .duration(700)
                            .playOn(findViewById(R.id.btn_submit));
                }
            } else if (tag.equals("backspace")) {
                // Backspace clears the current slot first (unless a hint filled it) and only then
                // moves left, so at slot 0 it clears that slot and stays there.
                if (hintFilled[cursor].equals("")) {
                    outputButtons[cursor].setText("");
                    userInput[cursor] = "";
                }
                if (cursor > 0) {
                    cursor--;
                }
                updateSubmitLabel();
                updateOutputColors();
            } else if (tag.equals("papan_hint")) {
                //Cara cek : jika show hint ok , tambah variabel penalti

                if (hintCount > 0) {
                    //Jika bisa digunakan :
                    if (inputEnabled) {
                        //Tambahkan isi ke output button dan tentukan cursor update selanjutnya
                        if (hintFilled[cursor].equals("")) {
                            // The revealed digit goes into the display, the guess and the hint
                            // record, which locks the slot against later edits.
                            outputButtons[cursor].setText(answerKey[cursor]);
                            userInput[cursor] = answerKey[cursor];
                            hintFilled[cursor] = answerKey[cursor];
                            // Each hint costs one charge and 7 penalty points; the new count is
                            // shown and persisted at once.
                            hintCount--;
                            penalty += 7;
                            hintText.setText(String.valueOf(hintCount));
                            SoundManager.playClick(this);
                            GamePrefs.saveHintCount(this, hintCount);
                        }
                        // The cursor advances even when the slot already held a hint, so repeated
                        // taps step across already revealed slots.
                        if (cursor < outputLimit - 1) {
                            cursor++;
                        }
                    } else {
                        showGameOverDialog();
                    }
                    updateOutputColors();
                } else {
                    //Jika hint tidak bisa digunakan :
                    if (rewardedAd != null) {
                        // With no hints left and a rewarded ad loaded, the player is asked whether
                        // to watch it; the answer goes to the dialog listener codes.
                        String message = "Lihat iklan ini untuk mendapatkan 2 karakter bantuan tambahan ?";
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                        builder2.setTitle("Reward Ads Program...");
                        builder2.setCancelable(false);
                        builder2.setMessage(message);
                        builder2.setIcon(R.drawable.idea);
                        builder2.setPositiveButton("Ya", new GameDialogListener(this, 9));
                        builder2.setNegativeButton("Tidak", new GameDialogListener(this, 8));
                        Dialog dialog3 = builder2.create();
                        dialog3.getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        dialog3.show();
                        dialog3.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
                        dialog3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    } else {
                        Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                        // Without a loaded rewarded ad only an informational message is shown.
                        showMessageDialog("Reward Program", "Reward program belum dapat diakses. Tunggu beberapa saat lagi");
                    }
                }
                updateSubmitLabel();

            } else {
                //Output Clicked
                cursor = Integer.parseInt(tag);
                if (hintFilled[cursor].equals("")) {
                    outputButtons[cursor].setText("");
                    userInput[cursor] = "";
                }
                updateSubmitLabel();
                updateOutputColors();
            }
        }
    }

    /**
     * Paints the slots in four passes, each overriding the one before: all normal, cursor
     * highlighted, slots beyond the limit blanked, hint-filled slots marked. A hint slot under the
     * cursor therefore shows as filled, not selected.
     */
    public final void updateOutputColors() {
        for (int i = 0; i < answerLength; i++) {
            //Kosongkan semua input background
            outputButtons[i].setBackgroundResource(R.drawable.bg_output);
        }
        outputButtons[cursor].setBackgroundResource(R.drawable.bg_output_select);

        if (outputLimit < answerLength) {
            for (int i = outputLimit; i < answerLength; i++) {
                //Tandai kotak yang tidak terpakai
                outputButtons[i].setBackgroundResource(R.drawable.bg_bg);
            }
        }

        for (int i = 0; i < answerLength; i++) {
            //Tandai kotak yang diisi oleh hint
            if (!hintFilled[i].equals("")) {
                outputButtons[i].setBackgroundResource(R.drawable.bg_output_filled);
            }
        }
    }

    /**
     * Hashes the string's bytes in the platform default charset and writes each of the 16 digest
     * bytes as two hex digits, giving 32 lowercase characters; any exception gives an empty
     * string, which never equals the expected hash.
     */
    public static final String md5Hex(String word) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("md5");
            messageDigest.update(word.getBytes());
            byte[] hashBytes = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hashBytes.length; i++) {
                sb.append(String.format("%02X", hashBytes[i]));
            }
            return sb.toString().toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A cancelable dialog with only a title and a message; the focus-flag sequence keeps the
     * immersive system UI flags in place while it is shown.
     */
    public final void showMessageDialog(String title, String content) {
        AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(this);
        errorDialogBuilder.setCancelable(true);
        errorDialogBuilder.setTitle(title);
        errorDialogBuilder.setMessage(content);
        Dialog errorDialog = errorDialogBuilder.create();
        errorDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        errorDialog.show();
        errorDialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        errorDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Not cancelable, so the player must choose one of the two buttons, which pass codes 1 and 0
     * to the listener.
     */
    public final void showGameOverDialog() {
        AlertDialog.Builder gameOverDialogBuilder = new AlertDialog.Builder(this);
        gameOverDialogBuilder.setTitle("Info...");
        gameOverDialogBuilder.setCancelable(false);
        gameOverDialogBuilder.setMessage("Permainan sudah berakhir. Coba level lainnya");
        gameOverDialogBuilder.setIcon(R.drawable.icon_friend);
        gameOverDialogBuilder.setNegativeButton("Kembali", new GameDialogListener(this, 1));
        gameOverDialogBuilder.setNeutralButton("Lanjut", new GameDialogListener(this, 0));
        Dialog gameOverDialog = gameOverDialogBuilder.create();
        gameOverDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        gameOverDialog.show();
        gameOverDialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        gameOverDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Shows "TEKAN" only when every playable slot has a value, the same test submit uses before
     * scoring.
     */
    public final void updateSubmitLabel() {
        boolean answerFull = true;
        for (int i = 0; i < outputLimit; i++) {
            if (userInput[i].equals("")) {
                answerFull = false;
            }
        }
        if (answerFull) {
            submitButton.setText("TEKAN");
        } else {
            submitButton.setText("");
        }
    }

    /**
     * Builds a VIEW intent for the given base URI with "?id=" and this app's package name
     * appended, flagged to open as a separate document and task that is not kept in history.
     */
    public final Intent buildStoreIntent(String uri) {
        Intent intent;
        intent = new Intent("android.intent.action.VIEW",
                Uri.parse(String.format("%s?id=%s", uri, getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }
}
