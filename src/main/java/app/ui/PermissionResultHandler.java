/*
 * Decides what follows a permission request. Kinds 0, 1 and the default re-check the permission
 * directly instead of reading the result; kind 2 goes by the result code. On success a branch logs
 * an analytics event, refreshes the permission icons and calls proceedAfterPermission. On failure
 * it shows a settings dialog only when shouldShowRequestPermissionRationale returns false, and
 * otherwise just proceeds. Each dialog pairs a PermissionDialogClickListener with a
 * NoOpDialogListener, and kind 2 also stores the dialer outcome in shared preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.ApplyWallpaper;
import com.dorrario.colorcall.themechanger.ela.R;
import androidx.appcompat.app.AlertDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import analytics.AnalyticsHolder;
import kotlin.text.StringsKt;
import checks.Checks;

/**
 * Handles the result of one of four permission flows, chosen by kind: 0 is phone and contacts, 1
 * is the notification listener, 2 is the default dialer role, and any other value is the overlay
 * permission.
 */
public final class PermissionResultHandler<O> implements ActivityResultCallback<O> {
    // Selects which permission request this callback handles
    public final int kind;
    /**
     * Screen that owns the permission checks and dialogs; every branch reports back to it.
     */
    public final ApplyWallpaper owner;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(O obj) {
        // Each branch casts obj to the result type its launcher delivers, so a handler built with
        // the wrong kind fails with a ClassCastException.
        switch (kind) {
            case 0:
                // Result of a multiple-permission request, mapping each permission name to its
                // granted flag. It is only read on the denial path.
                Map map = (Map) obj;
                Checks.checkNotNullParameter("this$0", owner);
                ApplyWallpaper applyWallpaper = owner;
                // Success is judged by checkPhonePermissions, not by the map, so the map's
                // contents do not matter when that check passes.
                if (applyWallpaper.checkPhonePermissions()) {
                    try {
                        // Lazily creates the shared analytics instance. Any exception while
                        // logging is caught, so it never stops the permission flow.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(it)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.eventSink.logEvent(null, StringsKt.trim("PhoneState_&_Contacts_permission_set").toString(), new Bundle(), false);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception e) {
                    }
                    // updatePermissionIcons runs before proceedAfterPermission on every granted
                    // path.
                    applyWallpaper.updatePermissionIcons();
                    // Every path of every kind reaches proceedAfterPermission, except the ones
                    // that show a dialog. There, only PermissionDialogClickListener kind 2 calls
                    // it.
                    applyWallpaper.proceedAfterPermission();
                } else {
                    // Denied permissions the user can no longer be asked for
                    ArrayList deniedForGood = new ArrayList();
                    // Keeps entries whose flag is false and for which the rationale check also
                    // returns false.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (!((Boolean) entry.getValue()).booleanValue() && !applyWallpaper.shouldShowRequestPermissionRationale((String) entry.getKey())) {
                            deniedForGood.add(entry.getKey());
                        }
                    }
                    // If every denied permission can still be asked for, the flow proceeds without
                    // a dialog.
                    if (!deniedForGood.isEmpty()) {
                        ArrayList labels = new ArrayList();
                        Iterator it = deniedForGood.iterator();
                        while (it.hasNext()) {
                            // Maps each permission to a line of the message. Phone-state,
                            // answer-calls and any unlisted name add an empty string, so they add
                            // no text.
                            String permission = (String) it.next();
                            String callPhoneLabel = "CALL PHONE\n";
                            String readContactsLabel = "READ CONTACTS\n";
                            String emptyLabel = "";
                            switch (permission) {
                                case "android.permission.ANSWER_PHONE_CALLS":
                                case "android.permission.READ_PHONE_STATE":
                                    labels.add(emptyLabel);
                                    continue;
                                case "android.permission.CALL_PHONE":
                                    labels.add(callPhoneLabel);
                                    continue;
                                case "android.permission.READ_CONTACTS":
                                    labels.add(readContactsLabel);
                                    continue;
                                default:
                                    labels.add(emptyLabel);
                            }
                        }
                        // Example: with CALL_PHONE and READ_PHONE_STATE denied, the joined labels
                        // are just CALL PHONE plus a newline. The text is then the requires line,
                        // CALL PHONE, an empty line, and the please-grant line. Label order
                        // follows the map's iteration order.
                        String message = applyWallpaper.getString(R.string.requires_the_following_permissions) + "\n" + String.join("", labels) + "\n" + applyWallpaper.getString(R.string.Please_grant_the_permissions);
                        AlertDialog.Builder builder = new AlertDialog.Builder(applyWallpaper.requireActivity());
                        builder.setTitle(applyWallpaper.getString(R.string.permission_required));
                        builder.setMessage(message);
                        // Kind 3 sends this button to the default branch of
                        // PermissionDialogClickListener, which opens the app details settings.
                        builder.setPositiveButton("Open Settings", new PermissionDialogClickListener(applyWallpaper, 3));
                        builder.setNegativeButton("Cancel", new NoOpDialogListener(3));
                        builder.create().show();
                    } else {
                        // Nothing counts as denied this way, so the flow moves on even though
                        // checkPhonePermissions failed.
                        applyWallpaper.proceedAfterPermission();
                    }
                }
                return;
            case 1:
                // The result itself is not read; access is checked through
                // checkNotificationAccess.
                ActivityResult result = (ActivityResult) obj;
                Checks.checkNotNullParameter("this$0", owner);
                ApplyWallpaper applyWallpaper2 = owner;
                if (applyWallpaper2.checkNotificationAccess()) {
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context2 = AppClass.appContext;
                            if (context2 != null) {
                                FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(context2);
                                Checks.checkNotNullExpressionValue("getInstance(it)", instance2);
                                AnalyticsHolder.firebaseAnalytics = instance2;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics2 != null) {
                            firebaseAnalytics2.eventSink.logEvent(null, StringsKt.trim("NotificationListener_Call_permission_set").toString(), new Bundle(), false);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception e2) {
                    }
                    applyWallpaper2.updatePermissionIcons();
                    applyWallpaper2.proceedAfterPermission();
                } else if (!applyWallpaper2.shouldShowRequestPermissionRationale("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                    String string = applyWallpaper2.getString(R.string.notification_Permission_Message);
                    Checks.checkNotNullExpressionValue("getString(R.string.notif\u2026ation_Permission_Message)", string);
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(applyWallpaper2.requireActivity());
                    builder2.setTitle(applyWallpaper2.getString(R.string.permission_required));
                    builder2.setMessage(string);
                    // Kind 1 opens the notification listener settings on API 22 and above, if
                    // access is still missing.
                    builder2.setPositiveButton(applyWallpaper2.getString(R.string.open_settings), new PermissionDialogClickListener(applyWallpaper2, 1));
                    builder2.setNegativeButton("Cancel", new NoOpDialogListener(1));
                    builder2.create().show();
                } else {
                    applyWallpaper2.proceedAfterPermission();
                }
                return;
            case 2:
                // Unlike the other kinds, success here depends only on the role request's result
                // code.
                ActivityResult result2 = (ActivityResult) obj;
                Checks.checkNotNullParameter("this$0", owner);
                ApplyWallpaper applyWallpaper3 = owner;
                // -1 is Activity.RESULT_OK
                if (result2.getResultCode() == -1) {
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context3 = AppClass.appContext;
                            if (context3 != null) {
                                FirebaseAnalytics instance3 = FirebaseAnalytics.getInstance(context3);
                                Checks.checkNotNullExpressionValue("getInstance(it)", instance3);
                                AnalyticsHolder.firebaseAnalytics = instance3;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics3 = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics3 != null) {
                            firebaseAnalytics3.eventSink.logEvent(null, StringsKt.trim("Dialer_permission_set").toString(), new Bundle(), false);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception e3) {
                    }
                    ((SharedPreferences) applyWallpaper3.getSharedPreference().preferences).edit().putBoolean("IS_DIALER_PERMISSION_GRANTED", true).apply();
                    // The true flag is already stored at this point, so a later tap on
                    // PermissionDialogClickListener kind 2 shows a message instead of opening
                    // settings.
                    applyWallpaper3.updatePermissionIcons();
                    applyWallpaper3.proceedAfterPermission();
                } else {
                    ((SharedPreferences) applyWallpaper3.getSharedPreference().preferences).edit().putBoolean("IS_DIALER_PERMISSION_GRANTED", false).apply();
                    // Any result other than RESULT_OK, cancel included, has just stored false, so
                    // the dialog's yes button can reach the default apps settings again.
                    if (!applyWallpaper3.shouldShowRequestPermissionRationale("android.app.role.DIALER")) {
                        String string2 = applyWallpaper3.getString(R.string.make_this_app_as_default_dialer);
                        Checks.checkNotNullExpressionValue("getString(R.string.make_\u2026is_app_as_default_dialer)", string2);
                        AlertDialog.Builder builder3 = new AlertDialog.Builder(applyWallpaper3.requireActivity());
                        builder3.setTitle(applyWallpaper3.getString(R.string.permission_required));
                        builder3.setMessage(string2);
                        // Kind 2 opens the default apps settings on API 29 and above, then calls
                        // proceedAfterPermission right away.
                        builder3.setPositiveButton(applyWallpaper3.getString(R.string.yes_btn), new PermissionDialogClickListener(applyWallpaper3, 2));
                        builder3.setNegativeButton(applyWallpaper3.getString(R.string.cancel), new NoOpDialogListener(2));
                        builder3.create().show();
                    } else {
                        applyWallpaper3.proceedAfterPermission();
                    }
                }
                return;
            default:
                // The ActivityResult is unused; the overlay permission is checked directly.
                ActivityResult result3 = (ActivityResult) obj;
                Checks.checkNotNullParameter("this$0", owner);
                ApplyWallpaper applyWallpaper4 = owner;
                // The default branch serves every kind above 2, not only 3.
                if (applyWallpaper4.checkOverlayPermission()) {
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context4 = AppClass.appContext;
                            if (context4 != null) {
                                FirebaseAnalytics instance4 = FirebaseAnalytics.getInstance(context4);
                                Checks.checkNotNullExpressionValue("getInstance(it)", instance4);
                                AnalyticsHolder.firebaseAnalytics = instance4;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics4 = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics4 != null) {
                            firebaseAnalytics4.eventSink.logEvent(null, StringsKt.trim("Screen_permission_set").toString(), new Bundle(), false);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception e4) {
                    }
                    applyWallpaper4.updatePermissionIcons();
                    applyWallpaper4.proceedAfterPermission();
                } else if (!applyWallpaper4.shouldShowRequestPermissionRationale("android.permission.SYSTEM_ALERT_WINDOW")) {
                    String string3 = applyWallpaper4.getString(R.string.display_over_other_apps_Permission);
                    Checks.checkNotNullExpressionValue("getString(R.string.displ\u2026er_other_apps_Permission)", string3);
                    AlertDialog.Builder builder4 = new AlertDialog.Builder(applyWallpaper4.requireActivity());
                    builder4.setTitle(applyWallpaper4.getString(R.string.permission_required));
                    builder4.setMessage(string3);
                    // Kind 0 requests the overlay permission if it is still missing; otherwise it
                    // shows the please-grant message.
                    builder4.setPositiveButton(applyWallpaper4.getString(R.string.open_settings), new PermissionDialogClickListener(applyWallpaper4, 0));
                    builder4.setNegativeButton("Cancel", new NoOpDialogListener(0));
                    builder4.create().show();
                } else {
                    // The rationale check returned true, so the flow proceeds without the overlay
                    // permission.
                    applyWallpaper4.proceedAfterPermission();
                }
                return;
        }
    }

    public PermissionResultHandler(ApplyWallpaper applyWallpaper, int kind) {
        this.kind = kind;
        this.owner = applyWallpaper;
    }
}
