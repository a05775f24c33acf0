// Stand-in for the consent SDK's listener of a finished consent request.
package startup;

import com.google.android.gms.internal.ads.kp0;

public interface InitCallback {
    void onInitialized(kp0 status);
}
