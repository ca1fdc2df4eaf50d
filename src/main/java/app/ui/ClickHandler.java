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
import analytics.AnalyticsLogger;
import androidx.fragment.app.FragmentActivity;
import app.ui.binding.IncomingCallOverlayBinding;
import app.wallpaper.CategoryHolder;
import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.SettingHomeUI;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.ResponseDataModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import intrinsics.Checks;
import moreapps.MoreAppItem;
import billing.BillingManager;
import bindings.RateUsDialogBinding;
import strings.StringUtils;

/**
 * One click listener chosen by kind. first, second and third are cast according to kind: 0 takes
 * BillingManager, WindowManager, IncomingCallOverlayBinding. 1 takes RateUsDialogBinding,
 * SettingHomeUI, Dialog. 2 takes RowViewHolder, MultiTypeAdapter, MoreAppItem. Any other value
 * takes ResponseDataModel, CategoryViewHolder, MultiTypeAdapter.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last constructor argument, even though it is the first field.
     */
    public ClickHandler(Object first, Object second, Object third, int i) {
        this.kind = i;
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
                BillingManager mySharedPreference = (BillingManager) first;
                WindowManager windowManager = (WindowManager) second;
                IncomingCallOverlayBinding overLayView = (IncomingCallOverlayBinding) third;
                Checks.checkParameter("$mySharedPreference", mySharedPreference);
                Checks.checkParameter("$windowManager", windowManager);
                Checks.checkParameter("$overLayView", overLayView);
                // Closing the call overlay is handed entirely to CallScreenUtils.removeOverlay
                // with all three captured objects.
                CallScreenUtils.removeOverlay(mySharedPreference, windowManager, overLayView);
                return;
            }
            case 1: {
                RateUsDialogBinding this_apply = (RateUsDialogBinding) first;
                SettingHomeUI this$0 = (SettingHomeUI) second;
                Dialog dialogBox = (Dialog) third;
                Checks.checkParameter("$this_apply", this_apply);
                Checks.checkParameter("this$0", this$0);
                Checks.checkParameter("$dialogBox", dialogBox);
                // A rating of exactly 0 means no star is chosen. The submit tap is still logged,
                // but the dialog stays open and the user is asked to rate first.
                if (((RatingBar) this_apply.ratingBar).getRating() == 0.0f) {
                    String buttonClick = this$0.getString(R.string.Setting_RateUS_Submit_Btn);
                    Checks.checkExpression("getString(R.string.Setting_RateUS_Submit_Btn)", buttonClick);
                    try {
                        Bundle params = new Bundle();
                        // The analytics instance is created lazily and cached statically. If
                        // AppClass.appContext is null, the throw below is swallowed by the catch
                        // and the event is lost.
                        if (AnalyticsLogger.firebaseAnalytics == null) {
                            Context ctx = AppClass.appContext;
                            if (ctx != null) {
                                FirebaseAnalytics fa = FirebaseAnalytics.getInstance(ctx);
                                Checks.checkExpression("getInstance(it)", fa);
                                AnalyticsLogger.firebaseAnalytics = fa;
                            }
                        }
                        FirebaseAnalytics fa2 = AnalyticsLogger.firebaseAnalytics;
                        if (fa2 != null) {
                            fa2.a.b(null, StringUtils.trim(buttonClick).toString(), params, false);
                        } else {
                            Checks.throwUninitialized("firebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception ignored) {
                    }
                    FragmentActivity activity = this$0.requireActivity();
                    String string = this$0.getString(R.string.give_rating_first);
                    Checks.checkExpression("getString(R.string.give_rating_first)", string);
                    CallScreenUtils.showMessage(activity, string);
                    return;
                }
                // Ratings above 3 open the store page for this app's own package name. The dialog
                // is dismissed only when startActivity succeeds. If no activity can handle the
                // intent, the exception is only logged and the dialog stays open.
                if (((RatingBar) this_apply.ratingBar).getRating() > 3.0f) {
                    // Every branch logs the same Setting_RateUS_Submit_Btn string as the event
                    // name, so the events do not tell the ratings apart.
                    String message = this$0.getString(R.string.Setting_RateUS_Submit_Btn);
                    Checks.checkExpression("getString(R.string.Setting_RateUS_Submit_Btn)", message);
                    try {
                        Bundle params2 = new Bundle();
                        if (AnalyticsLogger.firebaseAnalytics == null) {
                            Context ctx2 = AppClass.appContext;
                            if (ctx2 != null) {
                                FirebaseAnalytics fa3 = FirebaseAnalytics.getInstance(ctx2);
                                Checks.checkExpression("getInstance(it)", fa3);
                                AnalyticsLogger.firebaseAnalytics = fa3;
                            }
                        }
                        FirebaseAnalytics fa4 = AnalyticsLogger.firebaseAnalytics;
                        if (fa4 != null) {
                            fa4.a.b(null, StringUtils.trim(message).toString(), params2, false);
                        } else {
                            Checks.throwUninitialized("firebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception ignored2) {
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this$0.requireActivity().getPackageName()));
                    try {
                        this$0.requireActivity().startActivity(intent);
                        dialogBox.dismiss();
                        return;
                    } catch (Exception e) {
                        Log.d("Rating", "onViewCreated: " + e.getMessage());
                        return;
                    }
                }
                // Ratings from 0.1 to 3.0 inclusive log the tap, close the dialog and show a
                // thank-you message. Any other value reaching here (above 0 but below 0.1) only
                // closes the dialog, with no event.
                float rating = ((RatingBar) this_apply.ratingBar).getRating();
                boolean z = true;
                if (!(0.1f <= rating && rating <= 3.0f)) {
                    z = false;
                }
                if (!z) {
                    dialogBox.dismiss();
                    return;
                }
                String buttonClick2 = this$0.getString(R.string.Setting_RateUS_Submit_Btn);
                Checks.checkExpression("getString(R.string.Setting_RateUS_Submit_Btn)", buttonClick2);
                try {
                    Bundle params3 = new Bundle();
                    if (AnalyticsLogger.firebaseAnalytics == null) {
                        Context ctx3 = AppClass.appContext;
                        if (ctx3 != null) {
                            FirebaseAnalytics fa5 = FirebaseAnalytics.getInstance(ctx3);
                            Checks.checkExpression("getInstance(it)", fa5);
                            AnalyticsLogger.firebaseAnalytics = fa5;
                        }
                    }
                    FirebaseAnalytics fa6 = AnalyticsLogger.firebaseAnalytics;
                    if (fa6 != null) {
                        fa6.a.b(null, StringUtils.trim(buttonClick2).toString(), params3, false);
                    } else {
                        Checks.throwUninitialized("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception ignored3) {
                }
                dialogBox.dismiss();
                FragmentActivity activity2 = this$0.requireActivity();
                String string2 = this$0.getString(R.string.Thanks_For_Your_Response);
                Checks.checkExpression("getString(R.string.Thanks_For_Your_Response)", string2);
                CallScreenUtils.showMessage(activity2, string2);
                return;
            }
            case 2: {
                RowViewHolder this$02 = (RowViewHolder) first;
                MultiTypeAdapter this$1 = (MultiTypeAdapter) second;
                MoreAppItem moreApps = (MoreAppItem) third;
                Checks.checkParameter("this$0", this$02);
                Checks.checkParameter("this$1", this$1);
                Checks.checkParameter("$moreApps", moreApps);
                // getAdapterPosition returns -1 while the holder has no current position, for
                // example during a layout change. The click is ignored in that case.
                if (this$02.getAdapterPosition() != -1) {
                    this$1.listener.invoke(moreApps);
                    return;
                }
                return;
            }
            default: {
                ResponseDataModel dataItem = (ResponseDataModel) first;
                CategoryHolder this$03 = (CategoryHolder) second;
                MultiTypeAdapter this$12 = (MultiTypeAdapter) third;
                Checks.checkParameter("$dataItem", dataItem);
                Checks.checkParameter("this$0", this$03);
                Checks.checkParameter("this$1", this$12);
                // The event name is built as "categories_<subCategoryTitle>_click" and then
                // trimmed. For example, the title "Love" gives "categories_Love_click". A null
                // title gives "categories_null_click", because StringBuilder appends "null".
                Bundle bundle = new Bundle();
                StringBuilder append = new StringBuilder().append("categories_");
                String subCategoryTitle = dataItem.getSubCategoryTitle();
                String message2 = append.append(subCategoryTitle).append("_click").toString();
                Checks.checkParameter("message", message2);
                // The event is logged before the position check, so a tap on a row without a
                // position is still counted.
                try {
                    if (AnalyticsLogger.firebaseAnalytics == null) {
                        Context ctx4 = AppClass.appContext;
                        if (ctx4 != null) {
                            FirebaseAnalytics fa7 = FirebaseAnalytics.getInstance(ctx4);
                            Checks.checkExpression("getInstance(it)", fa7);
                            AnalyticsLogger.firebaseAnalytics = fa7;
                        }
                    }
                    FirebaseAnalytics fa8 = AnalyticsLogger.firebaseAnalytics;
                    if (fa8 != null) {
                        fa8.a.b(null, StringUtils.trim(message2).toString(), bundle, false);
                    } else {
                        Checks.throwUninitialized("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception ignored4) {
                }
                // The item passed on is looked up again at the current position rather than taken
                // from the captured dataItem, so it reflects the list as it is now.
                int pos = this$03.getAdapterPosition();
                if (pos != -1) {
                    ResponseDataModel item = (ResponseDataModel) this$12.getItem(pos);
                    Checks.checkExpression("getItem(pos)", item);
                    this$12.listener.invoke(item);
                    return;
                }
                return;
            }
        }
    }
}
