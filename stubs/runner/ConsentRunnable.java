// Stand-in for the consent SDK's consent request: there is no consent server here, so it records
// that consent is not required and reports success.
package runner;

import android.app.Activity;
import android.content.Context;

import common.ConsentInformation;
import params.ConsentParams;
import startup.InitCallback;
import task.ConsentExecutorHolder;

public final class ConsentRunnable implements Runnable {
    public final Activity activity;
    public final InitCallback onSuccess;

    public ConsentRunnable(ConsentExecutorHolder executorHolder, Activity activity, ConsentParams params, InitCallback onSuccess, Object onFailure) {
        this.activity = activity;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        activity.getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE).edit()
                .putInt("consent_status", ConsentInformation.NOT_REQUIRED).apply();
        onSuccess.onInitialized(null);
    }
}
