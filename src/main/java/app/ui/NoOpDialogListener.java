package app.ui;

import android.content.DialogInterface;

import com.dorrario.colorcall.themechanger.ela.ApplyWallpaper;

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
                int i2 = ApplyWallpaper.REQUEST_CODE;
                return;
            case 1:
                int i3 = ApplyWallpaper.REQUEST_CODE;
                return;
            case 2:
                int i4 = ApplyWallpaper.REQUEST_CODE;
                return;
            default:
                int i5 = ApplyWallpaper.REQUEST_CODE;
                return;
        }
    }
}
