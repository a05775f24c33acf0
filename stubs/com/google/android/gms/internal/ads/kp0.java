// Stand-in for the support library's dialog builder under its short names; it hands every call on
// to Android's AlertDialog.Builder.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class kp0 extends AlertDialog.Builder {

    public kp0(Context context) {
        super(context);
    }

    public kp0 r(CharSequence title) {
        setTitle(title);
        return this;
    }

    public kp0 l(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public kp0 n(CharSequence message) {
        setMessage(message);
        return this;
    }

    public kp0 m(int icon) {
        setIcon(icon);
        return this;
    }

    public kp0 q(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public kp0 o(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public kp0 p(CharSequence text, DialogInterface.OnClickListener listener) {
        setNeutralButton(text, listener);
        return this;
    }

    public AlertDialog g() {
        return create();
    }
}
