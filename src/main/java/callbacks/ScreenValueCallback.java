/*
 * Dispatches one-argument callbacks by kind: the constructor stores a kind and a target, and
 * invoke casts the target and the value to the types that kind's branch expects. Contact toggles
 * arrive through onToggle, which passes the contact to invoke, so kind 4 serves both the Kotlin
 * function and the listener interface. Kinds 6 and 7 re-tint views from the theme's appThemes
 * attribute, but only when the value is true. A kind with no case throws AssertionError.
 */
package callbacks;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.CallScreenUtils;
import com.dorrario.colorcall.themechanger.ela.ContactsFragment;
import app.ui.binding.ShapeModelHolder;
import com.dorrario.colorcall.themechanger.ela.CustomSplashScreen;
import com.dorrario.colorcall.themechanger.ela.MainActivity;
import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;
import com.dorrario.colorcall.themechanger.ela.SingleCategoryWallpapers;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.ContactToggleListener;

/**
 * One-argument callbacks of several screens: kind 5 handles the
 * splash's update check result, kind 7 re-colours the main screen when the colour scheme changes, kind 4 keeps the
 * contact picker's selectedContacts in step with its radios, kind 8 opens the apply screen on a tapped picture of a
 * category.
 */
public final class ScreenValueCallback implements Function1<Object, Unit>, ContactToggleListener {
    /**
     * Chooses the branch in invoke; the target must have the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ScreenValueCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onToggle(ContactsModelDB contact) {
        invoke(contact);
    }

    /**
     * Returns Unit.INSTANCE or throws. A value of the wrong type throws ClassCastException, and a
     * null value throws NullPointerException in kinds 5 and 4.
     */
    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 5: {
                // A flexible update that is available starts the update flow; everything else goes on to the services.
                CustomSplashScreen splash = (CustomSplashScreen) this.target;
                AppUpdateInfo info = (AppUpdateInfo) value;
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // The listener is registered before the flow starts, so install-state changes
                    // from this flow reach the splash's listener.
                    splash.getAppUpdateManager().registerListener(splash.getInstallStateListener());
                    splash.getAppUpdateManager().startUpdateFlowForResult(info, splash.getIntentLauncher(), AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                } else {
                    // Reached when no update is available or a flexible update is not allowed, so
                    // the splash carries on without updating.
                    splash.initServices();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The flashlight screen re-colours its tab when the colour scheme changes.
                ShapeModelHolder binding = (ShapeModelHolder) this.target;
                // Boolean.TRUE.equals treats null and false alike, so only an explicit true
                // re-colours the tab.
                if (Boolean.TRUE.equals(value)) {
                    android.view.View customTab = (android.view.View) binding.bottomRightCorner;
                    TypedValue typedValue = new TypedValue();
                    // With resolveRefs true, a reference is followed to its final value, so
                    // typedValue.data is the colour itself.
                    customTab.getContext().getTheme().resolveAttribute(R.attr.appThemes, typedValue, true);
                    customTab.setBackgroundColor(typedValue.data);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MainActivity activity = (MainActivity) this.target;
                if (Boolean.TRUE.equals(value)) {
                    // The new theme is set before the attribute is resolved; resolving first would
                    // read the colour of the old theme.
                    activity.setTheme(CallScreenUtils.currentTheme(activity).getThemeResId());
                    TypedValue typedValue = new TypedValue();
                    activity.getTheme().resolveAttribute(R.attr.appThemes, typedValue, true);
                    CallScreenUtils.setStatusBarColor(activity, typedValue.data);
                    // ColorStateList matches states to colours by index, so the first state set
                    // gets the theme colour and the second gets gray. The same list tints both the
                    // icons and the labels.
                    ColorStateList tint = new ColorStateList(CallScreenUtils.checkedColorStates, new int[]{typedValue.data, Color.GRAY});
                    activity.getBinding().bottomNavigation.setItemIconTintList(tint);
                    activity.getBinding().bottomNavigation.setItemTextColor(tint);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ContactsFragment fragment = (ContactsFragment) this.target;
                ContactsModelDB contact = (ContactsModelDB) value;
                // The contact's current isSelected decides whether it is added or removed. remove
                // uses the data class's equals, which compares all four properties.
                if (contact.isSelected()) {
                    fragment.selectedContacts.add(contact);
                } else {
                    fragment.selectedContacts.remove(contact);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // A picture of a category's grid: the apply screen opens on it, with the category's whole list.
                SingleCategoryWallpapers category = (SingleCategoryWallpapers) this.target;
                // The bundle carries the category name, the category's whole list, and the tapped
                // item as modelUser.
                NavHostFragment.findNavController(category).navigate(R.id.applyWallpaper, BundleKt.bundleOf(
                        new Pair("screen_name", category.categoryName), new Pair("model_list", category.wallpapers),
                        new Pair("modelUser", value)));
                return Unit.INSTANCE;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
