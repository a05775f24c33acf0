// Stand-in for the consent SDK's error, which it logs.
package common;

import android.util.Log;

public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public void toFormError() {
        Log.w("Consent", code + ": " + message);
    }
}
