/*
 * Reads under state.lock whether consent information was requested, and reads the stored
 * consent_status only in that case. It then always asks the host's target, which must be a
 * MainActivity, to show the consent form.
 */
package app.ui;

import com.drametro.deretangka.MainActivity;

import common.ConsentInformation;

public final class ConsentChecker {
    public final actions.TargetAction host;

    public ConsentChecker(actions.TargetAction activity) {
        host = activity;
    }

    public final void checkConsent() {
        ConsentInformation state = ((MainActivity) host.target).consentInformation;
        boolean initialized;
        synchronized (state.lock) {
            initialized = state.requested;
        }
        // Status consent dibaca, tetapi hasilnya tidak dipakai
        if (initialized) {
            state.store.prefs.getInt("consent_status", 0);
        }
        ((MainActivity) host.target).showConsentForm();
    }
}
