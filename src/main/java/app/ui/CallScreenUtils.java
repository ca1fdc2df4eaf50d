/*
 * Static helpers for the incoming-call overlay and the activity chrome. showCallerOverlay fills an
 * overlay binding with the caller's name, photo and a stored background, wires its buttons, then
 * attaches its root to the WindowManager as a full-screen window; removeOverlay detaches that same
 * root. Both overlay methods do nothing unless preferences.isEnabled() returns true.
 * getContactInfo resolves a number to a name and photo URI through the contacts provider, falling
 * back on every miss.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.speech.tts.TextToSpeech;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;
import async.KotlinHelpers;
import billing.BillingManager;
import callstate.CallStateListener;
import checks.Checks;
import kotlin.Pair;
import kotlin.math.MathKt;
import dialogs.UiTask;
import coil.ImageLoader;
import coil.Coil;
import callbacks.CallerAnnouncer;
import coil.request.ImageRequest;
import kotlin.text.StringsKt;

import com.dorrario.colorcall.themechanger.ela.R;

import app.ui.binding.IncomingCallOverlayBinding;

import java.util.ArrayList;

public abstract class CallScreenUtils {

    /**
     * Both flags start as FALSE, so an observer sees a non-null value before any update.
     */
    public static final MutableLiveData<Boolean> overlayVisibility = new MutableLiveData<>(Boolean.FALSE);
    public static final MutableLiveData<Boolean> overlayActive = new MutableLiveData<>(Boolean.FALSE);
    public static final ArrayList overlayViews = new ArrayList<>();

    /**
     * The window is attached synchronously at the end, while contact-dependent text and images are
     * bound by coroutines launched on lifecycleScope, so the window can appear before they are
     * filled.
     */
    public static final void showCallerOverlay(
            CoroutineScope lifecycleScope,
            Context context,
            String number,
            final BillingManager preferences,
            CallStateListener phoneStateListener,
            final WindowManager windowManager,
            final TelephonyManager telephonyManager,
            final TelecomManager telecomManager,
            IncomingCallOverlayBinding binding)
    {
        Checks.checkParameter("number", number);

        if (preferences.isEnabled()) {
            final ImageView imgProfile = binding.profileImage;
            Checks.checkExpression("imgProfile", imgProfile);

            final TextView tvContactName = binding.contactName;
            Checks.checkExpression("tvContactName", tvContactName);

            final ImageView imgBackgroundForSelect = binding.selectBackground;
            Checks.checkExpression("imgBackgroundForSelect", imgBackgroundForSelect);

            // One announcer is built here and handed to whichever of the two coroutines below is
            // launched.
            final CallerAnnouncer contactAction = new CallerAnnouncer(binding, 4, number);

            // An empty number cannot be looked up, so the unknown label and the background are set
            // right away; with a number, preferences and the background view are passed to the
            // coroutine instead.
            if (number.length() == 0) {
                tvContactName.setText(context.getString(R.string.unknown_number));

                Object backgroundImage = null;
                // The stored value selects the background. "-1" means the bundled default
                // drawable. A name ending in ".png" is passed as a string; the match is
                // case-sensitive, so "bg.PNG" does not count. Anything else must parse as an int,
                // which Coil treats as a drawable resource id, and a non-numeric value makes
                // parseInt throw NumberFormatException. A null value leaves the data null.
                String backgroundName = preferences.preferences.getString("IS_APPLIED_FOR_ALL_KEY", "-1");
                if (backgroundName != null) {
                    if (Checks.areEqual(backgroundName, "-1")) {
                        backgroundImage = Integer.valueOf(R.drawable.aaa);
                    } else if (!StringsKt.endsWith(backgroundName, ".png", false))  {
                        backgroundImage = Integer.parseInt(backgroundName);
                    } else {
                        backgroundImage = backgroundName;
                    }
                }

                ImageLoader loader = Coil.imageLoader(imgBackgroundForSelect.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(imgBackgroundForSelect.getContext());
                request.data(backgroundImage);
                request.target(imgBackgroundForSelect);
                loader.enqueue(request.build());

                KotlinHelpers.launch(
                        lifecycleScope,
                        null,
                        new BindThemePreviewCoroutine(
                                context,
                                number,
                                tvContactName,
                                imgProfile,
                                contactAction,
                                null),
                        3);

            } else {
                KotlinHelpers.launch(
                        lifecycleScope,
                        null,
                        new BindContactItemCoroutine(
                                phoneStateListener,
                                number,
                                context,
                                tvContactName,
                                preferences,
                                imgProfile,
                                contactAction,
                                imgBackgroundForSelect,
                                null),
                        3);
            }
        }

        if (preferences.isEnabled()) {

            // Both call buttons use the same listener class, told apart only by the trailing 0 or
            // 1.
            binding.pickCallAnimation.setOnClickListener(
                    new CallButtonClickListener(context, telecomManager, telephonyManager, 0));

            binding.endCallAnimation.setOnClickListener(
                    new CallButtonClickListener(context, telecomManager, telephonyManager, 1));

            binding.cancelButton.setOnClickListener(
                    new ClickHandler(preferences, windowManager, binding, 0));

            // application overlay on API 26+, phone window type before that
            int layoutType = WindowManager.LayoutParams.TYPE_PHONE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }

            // Full width and height, translucent.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    layoutType,
                    4982568,
                    PixelFormat.TRANSLUCENT
            );

            params.gravity = Gravity.BOTTOM;

            // OR-ing keeps every bit of the numeric flags passed to the constructor and adds
            // fullscreen.
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            params.systemUiVisibility = 2054;

            // A failure, such as the root already being attached or overlay permission being
            // refused, is only logged under the tag overlayCrash, so callers get no signal that
            // nothing was shown.
            try {
                windowManager.addView(binding.root, params);
            } catch (Exception e) {
                Log.d("overlayCrash", String.valueOf(e));
            }
        }
    }

    public static final ContextThemeWrapper currentTheme(Context activity) {
        Checks.checkParameter("context", activity);

        // Index n maps to Scheme(n+1): themeIndex 4 gives Scheme5 and 11 gives Scheme12. The
        // parameter may be any Context, not only an Activity.
        return switch (themeIndex) {
            case 0 -> new ContextThemeWrapper(activity, R.style.Scheme1);
            case 1 -> new ContextThemeWrapper(activity, R.style.Scheme2);
            case 2 -> new ContextThemeWrapper(activity, R.style.Scheme3);
            case 3 -> new ContextThemeWrapper(activity, R.style.Scheme4);
            case 4 -> new ContextThemeWrapper(activity, R.style.Scheme5);
            case 5 -> new ContextThemeWrapper(activity, R.style.Scheme6);
            case 6 -> new ContextThemeWrapper(activity, R.style.Scheme7);
            case 7 -> new ContextThemeWrapper(activity, R.style.Scheme8);
            case 8 -> new ContextThemeWrapper(activity, R.style.Scheme9);
            case 9 -> new ContextThemeWrapper(activity, R.style.Scheme10);
            case 10 -> new ContextThemeWrapper(activity, R.style.Scheme11);
            case 11 -> new ContextThemeWrapper(activity, R.style.Scheme12);

            default -> new ContextThemeWrapper(activity, R.style.Scheme1);
        };
    }

    /**
     * Returns the pair (display name, photo URI). "Unknown Number" is used when there is no
     * cursor, no matching row, no name column or an empty name. The photo URI is "" when there is
     * no row or no column. It can be null when the row has no photo, which CallerInfoBinder treats
     * the same as empty.
     */
    public static final Pair getContactInfo(Context context, String phoneNumber) {
        Checks.checkParameter("context", context);
        Checks.checkParameter("number", phoneNumber);

        String[] resultProjection = {"display_name", "photo_uri"};

        // A placeholder digit string keeps the lookup path segment non-empty; since it matches
        // nothing, the fallback pair comes back.
        if (phoneNumber.length() == 0) {
            phoneNumber = "00000000000";
        }

        // normalizeNumber keeps digits and a leading plus, so "+1 (555) 010-9999" becomes
        // "+15550109999". Uri.encode then escapes the plus as %2B for the path segment.
        String normalizedNumber = PhoneNumberUtils.normalizeNumber(phoneNumber);

        Uri lookupUri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(normalizedNumber));

        ContentResolver contentResolver = context.getContentResolver();

        // PhoneLookup matches by the number in the URI, so no selection, arguments or sort order
        // are passed; only the first row is read below.
        Cursor cursor = contentResolver.query(
                lookupUri,
                resultProjection,
                null, 
                null, 
                null);

        // query can return null, for example when the provider is unavailable; that case falls
        // through to the fallback pair.
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex("display_name");
                String name = "Unknown Number";
                if (nameIndex >= 0) {
                    name = cursor.getString(nameIndex);
                    Checks.checkExpression("mName", name);
                    if (name.length() <= 0) {
                        name = "Unknown Number";
                    }
                }

                String photoUri = "";
                int photoIndex = cursor.getColumnIndex("photo_uri");
                if (photoIndex >= 0) {
                    photoUri = cursor.getString(photoIndex);
                }

                cursor.close();
                return new Pair(name, photoUri);
            }

            cursor.close();
        }

        return new Pair("Unknown Number", "");
    }

    /**
     * removeView throws IllegalArgumentException when the root is not attached. Swallowing it lets
     * this run before the overlay was added, after addView failed, or twice.
     */
    public static final void removeOverlay(
            BillingManager preferences,
            WindowManager windowManager,
            IncomingCallOverlayBinding incomingCallBinding)
    {
        if (preferences.isEnabled()) {
            try {
                windowManager.removeView(incomingCallBinding.root);
            } catch (IllegalArgumentException iae) {
            }
        }
    }

    /**
     * The system-bar flag must be set and translucent status cleared for setStatusBarColor to take
     * effect. Each channel is darkened and alpha is kept: 0xFF336699 has red 51, green 102 and
     * blue 153, which become round(35.7)=36, round(71.4)=71 and round(107.1)=107, giving
     * 0xFF24476B. An inner exception leaves the color undarkened; an outer one leaves the bar
     * unchanged without reporting.
     */
    public static final void setStatusBarColor(Activity activity, int color) {
        try {
            Window window = activity.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            int darkColor;

            // darken each channel to 70% for the status bar
            try {
                int alpha = Color.alpha(color);
                int red = MathKt.roundToInt(Color.red(color) * 0.70f);
                int green = MathKt.roundToInt(Color.green(color) * 0.70f);
                int blue = MathKt.roundToInt(Color.blue(color) * 0.70f);

                red = (red > 255) ? 255 : red;
                green = (green > 255) ? 255 : green;
                blue = (blue > 255) ? 255 : blue;

                darkColor = Color.argb(alpha, red, green, blue);

            } catch (Exception ignored) {
                darkColor = color;
            }

            window.setStatusBarColor(darkColor);

        } catch (Exception ignored) {
        }
    }

    /**
     * runOnUiThread runs the task at once when already on the UI thread and posts it otherwise, so
     * this may be called from any thread.
     */
    public static final void showMessage(Activity activity, String message) {
        Checks.checkParameter("context", activity);
        try {
            activity.runOnUiThread(new UiTask(activity, 8, message));
        } catch (Exception ignored) {
        }
    }

    public static ArrayList pendingCallers = new ArrayList<>();

    /**
     * State sets for a ColorStateList. The first matching entry wins and the empty set matches
     * every state, so the checked entry must stay before it.
     */
    public static final int[][] checkedColorStates = new int[][]{new int[]{android.R.attr.state_checked}, new int[0]};

    /**
     * Starts at -1, below any zero-based index.
     */
    public static int selectedIndex = -1;

    /**
     * Says the caller's name when the overlay shows for a ringing call; the volume keys stop it.
     */
    public static TextToSpeech tts;

    /**
     * Read by currentTheme; values outside 0–11 use the first scheme.
     */
    public static int themeIndex = 0;
}
