/*
 * Runs the main menu. Eight buttons share one click handler, and each press plays a 700 ms shake
 * and then opens a screen, starts a game, shares the app, shows a dialog or finishes. onCreate
 * also marks the consent information as requested and queues a ConsentRunnable on the executor
 * held by that information. showConsentForm must run on the main thread and loads the form held by
 * the consent manager through a freshly built requester. buildViewIntent is a static helper that
 * makes a VIEW intent for a URL with an id query.
 */
package com.drametro.deretangka;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ui.InitListener;
import app.ui.MainClickListener;

import base.ActivityCallback;
import base.BaseActivity;

import java.util.Random;
import java.util.concurrent.Executor;

import core.ActivityListener;
import core.ConsentRequestBuilder;

import common.ConsentError;
import common.ConsentForm;
import common.ConsentHelper;
import common.ConsentInformation;
import common.ConsentManager;
import common.ConsentProvider;
import common.ConsentRequester;
import common.ConsentService;

import task.ConsentExecutorHolder;

import params.ConsentParams;

import runner.ConsentRunnable;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static final int ZERO_FLAG = 0;
    /**
     * All eight buttons get backgroundRes and this activity as listener; onClick tells them apart
     * by view id.
     */
    public Button playButton, playEasyButton, playHardButton, settingButton, shareButton, otherButton, aboutButton, exitButton;

    public int backgroundRes;
    public ConsentInformation consentInformation;

    /**
     * Created once in onCreate and reused; its content view is set again each time the other
     * button is pressed.
     */
    public Dialog otherDialog;

    /**
     * Builds "<baseUrl>?id=<appld>". With the store details URL and this app's package it gives
     * "...details?id=com.drametro.deretangka".
     */
    public static Intent buildViewIntent(String baseUrl, String appld) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(String.format("%s?id=%s", baseUrl, appld)));
        // NO_HISTORY keeps the opened page off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in a new task on every call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    public final void showConsentForm() {
        // Both listeners go to the requester's load call below; this one is bound to this activity
        // with the code 27.
        ActivityListener consentListener = new ActivityListener(27, this);

        InitListener initListener = new InitListener(this);
        // The manager comes from a provider in the ConsentService instance for this context.
        ConsentManager consentManager = (ConsentManager) ((ConsentProvider) ConsentService.getInstance(this).formManagerProvider).get();
        Handler mainHandler = ConsentHelper.mainHandler;
        // the form may only be loaded on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentForm consentForm = (ConsentForm) consentManager.formReference.get();
        // When no form is held, a ConsentError with code 3 is built and converted, and nothing is
        // loaded.
        if (consentForm == null) {
            new ConsentError("No available form can be built.", 3).toFormError();
        } else {
            ConsentRequestBuilder requestBuilder = (ConsentRequestBuilder) consentManager.builderProvider.get();
            // The builder gets the form before build, so the requester it yields loads that form.
            requestBuilder.form = consentForm;
            ((ConsentRequester) ((ConsentProvider) requestBuilder.build().requesterProvider).get()).load(consentListener, initListener);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        otherDialog = new Dialog(this);

        // background image
        backgroundRes = R.drawable.bg_bg;

        playButton = findViewById(R.id.play_button);
        playButton.setOnClickListener(this);
        playButton.setBackgroundResource(backgroundRes);

        playEasyButton = findViewById(R.id.play_easy_button);
        playEasyButton.setOnClickListener(this);
        playEasyButton.setBackgroundResource(backgroundRes);

        playHardButton = findViewById(R.id.play_hard_button);
        playHardButton.setOnClickListener(this);
        playHardButton.setBackgroundResource(backgroundRes);

        settingButton = findViewById(R.id.setting_button);
        settingButton.setOnClickListener(this);
        settingButton.setBackgroundResource(backgroundRes);

        shareButton = findViewById(R.id.bagi_button);
        shareButton.setOnClickListener(this);
        shareButton.setBackgroundResource(backgroundRes);

        otherButton = findViewById(R.id.other_button);
        otherButton.setOnClickListener(this);
        otherButton.setBackgroundResource(backgroundRes);

        aboutButton = findViewById(R.id.about_button);
        aboutButton.setOnClickListener(this);
        aboutButton.setBackgroundResource(backgroundRes);

        exitButton = findViewById(R.id.exit_button);
        exitButton.setOnClickListener(this);
        exitButton.setBackgroundResource(backgroundRes);

        // Consent is requested with enabled set to false and with no test devices or debug
        // settings.
        ConsentParams params = new ConsentParams();
        params.enabled = false;
        params.testDevices = null;
        params.debugSettings = null;

        consentInformation = (ConsentInformation) ((ConsentProvider) ConsentService.getInstance(this).informationProvider).get();
        InitListener initListener = new InitListener(this);
        ActivityCallback failureListener = new ActivityCallback(this);
        // The flag is set under consentInformation.lock before the runnable is queued, so it is
        // already set when the runnable starts.
        synchronized (consentInformation.lock) {
            consentInformation.requested = true;
        }
        ConsentExecutorHolder executorHolder = consentInformation.executorHolder;
        // The runnable gets the executor holder, this activity, the params and both listeners.
        ConsentRunnable consentRunnable = new ConsentRunnable(executorHolder, this, params, initListener, failureListener);
        ((Executor) executorHolder.executor).execute(consentRunnable);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case first starts a 700 ms shake on the pressed button, and its action runs
        // straight after without waiting for the animation.
        switch (v.getId()) {
            case R.id.play_button:
                YoYo.with(Techniques.Shake).duration(700).playOn(findViewById(R.id.play_button));
                intent = new Intent(this, LevelListActivity.class);
                startActivity(intent);
                break;
            case R.id.play_easy_button:
                YoYo.with(Techniques.Shake).duration(700).playOn(findViewById(R.id.play_easy_button));
                intent = new Intent(this, GameActivity.class);
                intent.putExtra("KEY_LEVEL", 1);
                intent.putExtra("KEY_MODE", 1);
                // nextInt(3) yields 0..2, so easy mode gets an output limit of 2, 3 or 4, picked
                // anew on each press; hard mode always uses 5, and both start at level 1.
                final int outputLimit = new Random().nextInt(3) + 2;
                intent.putExtra("KEY_OUTPUT_LIMIT",  outputLimit);
                startActivity(intent);
                break;
            case R.id.play_hard_button:
                YoYo.with(Techniques.Shake).duration(700).playOn(findViewById(R.id.play_hard_button));
                intent = new Intent(this, GameActivity.class);
                intent.putExtra("KEY_LEVEL", 1);
                intent.putExtra("KEY_MODE", 2);
                intent.putExtra("KEY_OUTPUT_LIMIT", 5);
                startActivity(intent);
                break;
            case R.id.setting_button:
                YoYo.with(Techniques.Shake).duration(700).playOn(findViewById(R.id.setting_button));
                intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.bagi_button:
                YoYo.with(Techniques.Shake).duration(700).playOn(findViewById(R.id.bagi_button));
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                // The link is built like buildViewIntent's, with this app's package name as the
                // id.
                String string = "Yuk Install Deret Angka Puzzle. " + Uri.parse(String.format("%s?id=%s", "https://play.google.com/store/apps/details", getPackageName())).toString();
                intent2.putExtra("android.intent.extra.SUBJECT", "Deret Angka");
                intent2.putExtra("android.intent.extra.TEXT", string);
                startActivity(Intent.createChooser(intent2, "Share Using"));
                break;
            case R.id.other_button:
                YoYo.with(Techniques.Shake).duration(700).playOn(findViewById(R.id.other_button));
                // Content and listeners are set again on every press; MainClickListener codes 0, 1
                // and 2 go to the close button and the two link rows.
                otherDialog.setContentView(R.layout.activity_custom__popup__other);
                Button button = (Button) otherDialog.findViewById(R.id.btnclose);
                button.setOnClickListener(new MainClickListener(this, 0));
                LinearLayout linearLayout = (LinearLayout) otherDialog.findViewById(R.id.link_playstore_1);
                linearLayout.setOnClickListener(new MainClickListener(this, 1));
                LinearLayout linearLayout2 = (LinearLayout) otherDialog.findViewById(R.id.link_playstore_2);
                linearLayout2.setOnClickListener(new MainClickListener(this, 2));
                otherDialog.show();
                break;
            case R.id.about_button:
                YoYo.with(Techniques.Shake).duration(700).playOn(findViewById(R.id.about_button));
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.exit_button:
                YoYo.with(Techniques.Shake).duration(700).playOn(findViewById(R.id.exit_button));
                // Ends only this activity; other activities in the task stay as they are.
                finish();
                break;
        }
    }
}
