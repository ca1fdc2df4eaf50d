package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's AlertDialog.Builder as the release build renamed it into this package: each short name is the
 * builder's own call.
 */
public final class dl0 extends AlertDialog.Builder {
    public dl0(Context context) {
        super(context);
    }

    public final dl0 t(CharSequence title) {
        setTitle(title);
        return this;
    }

    public final dl0 q(CharSequence message) {
        setMessage(message);
        return this;
    }

    public final dl0 s(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public final dl0 r(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public final AlertDialog n() {
        return create();
    }
}
