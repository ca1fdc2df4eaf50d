/*
 * Handles button clicks on the splash screen's dialogs, acting on the CustomSplashScreen it was
 * built with. Which action runs is fixed by the kind passed at construction.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateManager;
import checks.Checks;

import com.dorrario.colorcall.themechanger.ela.CustomSplashScreen;

/**
 * Shared splash-screen dialog handler. Kind 0 opens the WebView store page, kind 1 finishes
 * the activity, and any other value (2 from the update dialog) completes the update.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CustomSplashScreen splashScreen;

    public DialogClickListener(CustomSplashScreen customSplashScreen, int kind) {
        this.kind = kind;
        this.splashScreen = customSplashScreen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int kind = this.kind;
        CustomSplashScreen customSplashScreen = this.splashScreen;
        // Java matches case labels regardless of order, so a default listed first still only
        // catches kinds other than 0 and 1.
        switch (kind) {
            default:
                Checks.checkParameter("this$0", customSplashScreen);
                AppUpdateManager updateManager = customSplashScreen.getAppUpdateManager();
                if (updateManager != null) {
                    updateManager.completeUpdate();
                } else {
                    Checks.throwUninitialized("appUpdateManager");
                    throw null;
                }
                // The update has already been requested at this point; an exception from dismiss
                // is swallowed.
                try {
                    dialogInterface.dismiss();
                } catch (Exception unused) {
                }
                break;
            case 1:
                Checks.checkParameter("this$0", customSplashScreen);
                customSplashScreen.finish();
                break;
            case 0:
                Checks.checkParameter("this$0", customSplashScreen);
                // The launcher belongs to the splash screen, so any result is delivered there
                // rather than to this listener.
                ActivityResultLauncher launcher = customSplashScreen.getSettingsLauncher();
                Checks.checkParameter("launcher", launcher);
                Uri uri = Uri.parse("market://details?id=com.google.android.webview");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_NEW_DOCUMENT | FLAG_ACTIVITY_MULTIPLE_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // launch throws ActivityNotFoundException when nothing handles the market scheme.
                // The fallback opens the web page for the same package without the extra flags,
                // and a failure of the fallback is dropped.
                try {
                    launcher.launch(intent);
                } catch (ActivityNotFoundException unused) {
                    try {
                        launcher.launch(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.webview")));
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }
}
