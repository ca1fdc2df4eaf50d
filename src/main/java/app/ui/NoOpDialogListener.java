package app.ui;

import android.content.DialogInterface;

/**
 * Negative-button listener. Every mode returns without action, so Cancel never calls
 * proceedAfterPermission.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public NoOpDialogListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
