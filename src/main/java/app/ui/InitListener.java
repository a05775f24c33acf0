/*
 * Implements the initialization callback for a MainActivity with an empty handler, so the reported
 * initialization status is received and ignored.
 */
package app.ui;

import com.google.android.gms.internal.ads.kp0;
import com.drametro.deretangka.MainActivity;

// Pendengar selesainya inisialisasi
public final class InitListener implements startup.InitCallback {
    public final MainActivity activity;

    // Konstruktor: menerima MainActivity
    public InitListener(MainActivity activity) {
        this.activity = activity;
    }

    // Sengaja kosong
    @Override
    public final void onInitialized(kp0 initializationStatus) {

    }
}
