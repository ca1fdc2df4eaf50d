/*
 * Handles taps for four unrelated screens through one listener, picking a branch from kind and
 * casting first, second and third to match it. Kind 0 removes the incoming-call overlay. Kind 1
 * acts on the rate-us dialog's star rating: zero asks for a rating, above 3 opens the store page,
 * and 0.1 to 3 thanks the user and closes the dialog. Kind 2 and the default pass a list item to
 * the adapter's listener only while the row's holder still has an adapter position. The analytics
 * steps fill the shared AnalyticsHolder.firebaseAnalytics on first use and sit in a try with an
 * empty catch, so a logging exception does not stop the tap's main action.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;

import app.theme.MultiTypeAdapter;
import app.theme.RowViewHolder;
import analytics.AnalyticsHolder;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.IncomingCallOverlayBinding;
import app.wallpaper.CategoryHolder;
import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.SettingHomeUI;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.ResponseDataModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import checks.Checks;
import moreapps.MoreAppItem;
import billing.BillingManager;
import bindings.RateUsDialogBinding;
import kotlin.text.StringsKt;

/**
 * One click listener chosen by kind. first, second and third are cast according to kind: 0 takes
 * BillingManager, WindowManager, IncomingCallOverlayBinding. 1 takes RateUsDialogBinding,
 * SettingHomeUI, Dialog. 2 takes RowViewHolder, MultiTypeAdapter, MoreAppItem. Any other value
 * takes ResponseDataModel, CategoryHolder, MultiTypeAdapter.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 takes the default branch,
     * so a wrong kind shows up as a ClassCastException on the first cast there.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the three payload objects as given; their types are tested only by the casts in
     * onClick, and only when a click arrives.
     */
    public ClickHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // A payload built for another kind fails here with ClassCastException before any
                // work is done.
                BillingManager mySharedPreference = (BillingManager) first;
                WindowManager windowManager = (WindowManager) second;
                IncomingCallOverlayBinding overLayView = (IncomingCallOverlayBinding) third;
                Checks.checkParameter("$mySharedPreference", mySharedPreference);
                Checks.checkParameter("$windowManager", windowManager);
                Checks.checkParameter("$overLayView", overLayView);
                // Removal is handed over with all three objects; this branch has no other effect.
                CallScreenUtils.removeOverlay(mySharedPreference, windowManager, overLayView);
                return;
            }
            case 1: {
                RateUsDialogBinding rateUsBinding = (RateUsDialogBinding) first;
                SettingHomeUI settingHome = (SettingHomeUI) second;
                Dialog dialogBox = (Dialog) third;
                Checks.checkParameter("$this_apply", rateUsBinding);
                Checks.checkParameter("this$0", settingHome);
                Checks.checkParameter("$dialogBox", dialogBox);
                // An exact 0.0 means no star was chosen: the event is logged, a reminder is shown
                // and the dialog is left open for another try.
                if (((RatingBar) rateUsBinding.ratingBar).getRating() == 0.0f) {
                    // The event name is this resource's text, trimmed, so it follows the string
                    // resource's current value and locale.
                    String buttonClick = settingHome.getString(R.string.Setting_RateUS_Submit_Btn);
                    Checks.checkExpression("getString(R.string.Setting_RateUS_Submit_Btn)", buttonClick);
                    try {
                        Bundle params = new Bundle();
                        // Lazily fills the shared holder from the application context, so later
                        // clicks reuse one instance; when no context is set yet, nothing is logged
                        // and the else branch raises a failure inside the try.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                Checks.checkExpression("getInstance(it)", analytics);
                                AnalyticsHolder.firebaseAnalytics = analytics;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.eventSink.logEvent(null, StringsKt.trim(buttonClick).toString(), params, false);
                        } else {
                            Checks.throwUninitialized("firebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception ignored) {
                    }
                    // Only reached for a zero rating; requireActivity throws IllegalStateException
                    // if the fragment is no longer attached.
                    FragmentActivity activity = settingHome.requireActivity();
                    String string = settingHome.getString(R.string.give_rating_first);
                    Checks.checkExpression("getString(R.string.give_rating_first)", string);
                    CallScreenUtils.showMessage(activity, string);
                    return;
                }
                // Example: 4.0 or 3.5 stars go to the store page, while 3.0 falls through to the
                // low-rating path below.
                if (((RatingBar) rateUsBinding.ratingBar).getRating() > 3.0f) {
                    String message = settingHome.getString(R.string.Setting_RateUS_Submit_Btn);
                    Checks.checkExpression("getString(R.string.Setting_RateUS_Submit_Btn)", message);
                    try {
                        Bundle params2 = new Bundle();
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                Checks.checkExpression("getInstance(it)", analytics);
                                AnalyticsHolder.firebaseAnalytics = analytics;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.eventSink.logEvent(null, StringsKt.trim(message).toString(), params2, false);
                        } else {
                            Checks.throwUninitialized("firebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception ignored2) {
                    }
                    // The store link is built from the host app's own package name, so the listing
                    // opened is this app's.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + settingHome.requireActivity().getPackageName()));
                    try {
                        // The dialog is dismissed only after startActivity returns; if it throws,
                        // for example when no app can handle the link, the message is logged under
                        // the Rating tag and the dialog stays open.
                        settingHome.requireActivity().startActivity(intent);
                        dialogBox.dismiss();
                        return;
                    } catch (Exception e) {
                        Log.d("Rating", "onViewCreated: " + e.getMessage());
                        return;
                    }
                }
                // Here the rating is neither 0 nor above 3, so a value such as 2.5 sets lowRating;
                // anything left outside 0.1 to 3.0 only closes the dialog.
                float rating = ((RatingBar) rateUsBinding.ratingBar).getRating();
                boolean lowRating = true;
                if (!(0.1f <= rating && rating <= 3.0f)) {
                    lowRating = false;
                }
                if (!lowRating) {
                    dialogBox.dismiss();
                    return;
                }
                String buttonClick2 = settingHome.getString(R.string.Setting_RateUS_Submit_Btn);
                Checks.checkExpression("getString(R.string.Setting_RateUS_Submit_Btn)", buttonClick2);
                try {
                    Bundle params3 = new Bundle();
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                            Checks.checkExpression("getInstance(it)", analytics);
                            AnalyticsHolder.firebaseAnalytics = analytics;
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.eventSink.logEvent(null, StringsKt.trim(buttonClick2).toString(), params3, false);
                    } else {
                        Checks.throwUninitialized("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception ignored3) {
                }
                // A low rating logs the same event name as the other paths, then closes the dialog
                // and shows a thank-you message without opening the store.
                dialogBox.dismiss();
                FragmentActivity activity2 = settingHome.requireActivity();
                String string2 = settingHome.getString(R.string.Thanks_For_Your_Response);
                Checks.checkExpression("getString(R.string.Thanks_For_Your_Response)", string2);
                CallScreenUtils.showMessage(activity2, string2);
                return;
            }
            case 2: {
                RowViewHolder rowHolder = (RowViewHolder) first;
                MultiTypeAdapter moreAppsAdapter = (MultiTypeAdapter) second;
                MoreAppItem moreApps = (MoreAppItem) third;
                Checks.checkParameter("this$0", rowHolder);
                Checks.checkParameter("this$1", moreAppsAdapter);
                Checks.checkParameter("$moreApps", moreApps);
                // A holder that is being removed or rebound reports NO_POSITION, and the tap is
                // then dropped. The item passed on is the one captured in this handler, not
                // re-read by position.
                if (rowHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    moreAppsAdapter.listener.invoke(moreApps);
                    return;
                }
                return;
            }
            default: {
                ResponseDataModel dataItem = (ResponseDataModel) first;
                CategoryHolder categoryHolder = (CategoryHolder) second;
                MultiTypeAdapter categoryAdapter = (MultiTypeAdapter) third;
                Checks.checkParameter("$dataItem", dataItem);
                Checks.checkParameter("this$0", categoryHolder);
                Checks.checkParameter("this$1", categoryAdapter);
                Bundle bundle = new Bundle();
                // Example: a subcategory titled Love gives the event categories_Love_click; a null
                // title gives categories_null_click, because StringBuilder appends the text null.
                StringBuilder append = new StringBuilder().append("categories_");
                String subCategoryTitle = dataItem.getSubCategoryTitle();
                String message2 = append.append(subCategoryTitle).append("_click").toString();
                Checks.checkParameter("message", message2);
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                            Checks.checkExpression("getInstance(it)", analytics);
                            AnalyticsHolder.firebaseAnalytics = analytics;
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.eventSink.logEvent(null, StringsKt.trim(message2).toString(), bundle, false);
                    } else {
                        Checks.throwUninitialized("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception ignored4) {
                }
                // Unlike kind 2, the item is read from the adapter at the holder's current
                // position at click time, so it matches the row as it is now.
                int pos = categoryHolder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    // The cast requires the adapter item at this position to be a
                    // ResponseDataModel.
                    ResponseDataModel item = (ResponseDataModel) categoryAdapter.getItem(pos);
                    Checks.checkExpression("getItem(pos)", item);
                    categoryAdapter.listener.invoke(item);
                    return;
                }
                return;
            }
        }
    }
}
