package app.ui;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The caller overlay's call buttons: kind 0 answers the ringing call, kind 1 ends it. Both need the
 * ANSWER_PHONE_CALLS permission and do nothing without it.
 */
public final class CallButtonClickListener implements View.OnClickListener {
    public final Context context;
    public final TelecomManager telecomManager;
    public final int kind;

    public CallButtonClickListener(Context context, TelecomManager telecomManager, TelephonyManager telephonyManager, int kind) {
        this.context = context;
        this.telecomManager = telecomManager;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT < 26 || ContextCompat.checkSelfPermission(context, "android.permission.ANSWER_PHONE_CALLS") != 0) {
            return;
        }
        if (kind == 0) {
            telecomManager.acceptRingingCall();
        } else if (Build.VERSION.SDK_INT >= 28) {
            telecomManager.endCall();
        }
    }
}
