// Stand-in for the support library's spinner, which only GlobalLayoutDispatcher names.
package widget;

import android.content.Context;
import android.widget.Spinner;

public abstract class CompatSpinner extends Spinner {
    public SpinnerPopup popup;

    public CompatSpinner(Context context) {
        super(context);
    }

    public abstract SpinnerPopup getInternalPopup();

    public interface SpinnerPopup {
        boolean isShowing();

        void show(int textDirection, int textAlignment);
    }
}
