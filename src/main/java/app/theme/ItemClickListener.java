/*
 * One click listener shared by three row types, chosen by kind: 0 for color swatches in
 * ColorAdapter, 1 for image rows in MultiTypeAdapter, and any other value for LiveAdapter rows.
 * Each case casts target and owner to the matching holder and adapter, then reads the holder's
 * position at click time. Kind 0 applies and saves the chosen theme. The other kinds hand the
 * clicked Images item to the adapter's listener.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.SettingHomeUI;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.CallScreenUtils;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import analytics.AnalyticsHolder;
import app.wallpaper.ImageHolder;
import app.wallpaper.LiveAdapter;
import app.wallpaper.LiveHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder target;
    public final RecyclerView.Adapter owner;

    public ItemClickListener(RecyclerView.ViewHolder target, RecyclerView.Adapter owner, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        RecyclerView.Adapter owner = this.owner;
        RecyclerView.ViewHolder target = this.target;
        switch (kind) {
            case 0: {
                ColorViewHolder holder = (ColorViewHolder) target;
                ColorAdapter adapter = (ColorAdapter) owner;
                int position = holder.getPosition();
                // A holder with no current position ignores the click.
                if (position != RecyclerView.NO_POSITION) {
                    // Log the theme click event
                    try {
                        // The analytics instance is created lazily from AppClass.appContext. If
                        // that context is null, the instance stays null and the logging call below
                        // throws; the catch swallows this, so the theme change still runs.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        String eventName = StringsKt.trim("Setting_theme_click").toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, eventName, bundle, false);
                    } catch (Exception ignored) {}
                    // themeListener must be a SettingHomeUI, or this cast throws
                    // ClassCastException.
                    SettingHomeUI settings = (SettingHomeUI) adapter.themeListener;
                    // The index is set in memory for row binding and also saved under
                    // SELECTED_COLOR_POSITION_KEY. apply writes the preference asynchronously.
                    CallScreenUtils.themeIndex = position;
                    ((SharedPreferences) settings.getSharedPreference().preferences).edit()
                        .putInt("SELECTED_COLOR_POSITION_KEY", position)
                        .apply();
                    settings.requireContext().setTheme(CallScreenUtils.currentTheme(settings.requireContext()).getThemeResId());
                    settings.applyThemeColors();
                    // This runs after themeIndex changes, so the full rebind clears the old tick
                    // and draws the new one.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                ImageHolder holder = (ImageHolder) target;
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                int pos = holder.getPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    // Uses MultiTypeAdapter's public getItem; the item must be an Images, or the
                    // cast throws.
                    Images images = (Images) adapter.getItem(pos);
                    adapter.listener.invoke(images);
                }
                return;
            }
            default: {
                LiveHolder holder = (LiveHolder) target;
                LiveAdapter adapter = (LiveAdapter) owner;
                int pos = holder.getPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    // Same flow as kind 1, but using LiveAdapter's getItem and listener.
                    Images images = (Images) adapter.getItem(pos);
                    adapter.listener.invoke(images);
                }
                return;
            }
        }
    }
}
