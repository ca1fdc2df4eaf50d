package app.ui;

import android.content.DialogInterface;

/**
 * Negative-button listener. Every kind returns without action, so Cancel never calls
 * proceedAfterPermission.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NoOpDialogListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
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
