/*
 * Runs the call features under Robolectric with shadowed telephony, window manager, text-to-speech
 * and settings. setUp grants permissions, allows overlays, enables the notification listener and
 * adds a phone contact. The listener service reacts to a telecom notification and to call-state
 * changes pushed through the shadow TelephonyManager: it adds and removes its caller overlay,
 * blinks the flashlight and announces the caller. Further tests cover a missing permission, the
 * disabled call screen, the screening service's number handling and inflating two screens.
 */
package calls;

import static calls.CallsTestSupport.phoneContacts;
import static calls.CallsTestSupport.store;
import static com.dorrario.colorcall.themechanger.ela.WallpaperTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.telecom.CallScreeningService;
import android.telecom.ParcelableCall;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.CallScreenUtils;
import app.ui.binding.IncomingCallOverlayBinding;
import com.android.internal.telecom.ICallScreeningAdapter;
import com.android.internal.telecom.ICallScreeningService;
import com.dorrario.colorcall.themechanger.ela.IncomingCallWindowOverLay;
import com.dorrario.colorcall.themechanger.ela.MainActivity;
import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.callBlocker.CallBlockerFragment;
import com.dorrario.colorcall.themechanger.ela.incomingCallDetection.IncomingCallListenerNotification;
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;
import com.dorrario.colorcall.themechanger.ela.testApp.SimpleCallScreeningService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The call listener service, the caller overlay, the screening service, the volume keys, the static screens. */
@RunWith(RobolectricTestRunner.class)
public class CallServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A notification from the telecom package, which the listener service treats as a call
     * starting or ending.
     */
    private final StatusBarNotification callNotification = new StatusBarNotification("com.android.server.telecom",
            "com.android.server.telecom", 1, null, 1000, 0, new Notification(), Process.myUserHandle(), null, 0L);

    @Before
    public void setUp() {
        // Cleared so the text-to-speech engine checked later is the one created during this test.
        CallScreenUtils.tts = null;
        phoneContacts("Ann Lee", "+15550101");
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE",
                "android.permission.ANSWER_PHONE_CALLS", "android.permission.CALL_PHONE");
        ShadowSettings.setCanDrawOverlays(true);
        // Lists the service as an enabled notification listener in secure settings, alongside the
        // granted permissions and the overlay right.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, IncomingCallListenerNotification.class).flattenToString());
    }

    private IncomingCallListenerNotification startListener() {
        // When permissions allow, the service registers its call-state listener as it is created;
        // the assertion fails fast otherwise.
        IncomingCallListenerNotification service = Robolectric.setupService(IncomingCallListenerNotification.class);
        assertNotNull("call-state listener registered", shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).getListener());
        return service;
    }

    private List<View> windows() {
        // Overlay adds and removals may be posted to the main thread, so the looper is drained
        // before the window manager's views are listed.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private void ring(String number) {
        // Changing the shadow call state notifies the listener the service registered and passes
        // the number along.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
    }

    private void hangUp() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
    }

    @Test
    public void ringingShowsTheCallerOverlayAnnouncesTheNameAndRemovalTakesItAway() {
        IncomingCallListenerNotification service = startListener();
        service.onNotificationPosted(callNotification);
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(app.getPackageName(), sent.getAction());
        assertEquals(11, sent.getIntExtra("Notification Code", 0));

        ring("+15550101");
        IncomingCallOverlayBinding overlay = service.getOverlayView();
        assertTrue(windows().contains(overlay.root));
        assertTrue("flash on call", service.getFlashlightProvider().isBlinking);
        // The number is filled in asynchronously, so await polls until it appears before the name
        // is read.
        await(() -> "+15550101".contentEquals(overlay.contactNumber.getText()));
        // The name comes from matching the number against the phone contact added in setUp.
        assertEquals("Ann Lee", overlay.contactName.getText().toString());
        // Firing the engine's init callback with SUCCESS by hand leads the service to speak the
        // caller's name.
        shadowOf(CallScreenUtils.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Ann Lee", shadowOf(CallScreenUtils.tts).getLastSpokenText());

        // Volume keys silence the announcer; other keys do nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(CallScreenUtils.tts).isStopped());
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(CallScreenUtils.tts).isStopped());

        // Removing the telecom notification takes the overlay down and stops the blinking, as a
        // hang-up does.
        service.onNotificationRemoved(callNotification);
        assertFalse(windows().contains(overlay.root));
        assertFalse(service.getFlashlightProvider().isBlinking);
    }

    @Test
    public void overlayNamesUnknownCallersAndTakesChosenContactsFromTheDatabase() {
        // A chosen contact in the app's database, stored with spaces in its number, still matches
        // the rung number +15550101, and its name replaces the phone contact's Ann Lee.
        store(new ContactsModelDB("Ann (chosen)", "+1 555 0101", null, true));
        IncomingCallListenerNotification service = startListener();
        IncomingCallOverlayBinding overlay = service.getOverlayView();
        ring("+15550101");
        await(() -> "Ann (chosen)".contentEquals(overlay.contactName.getText()));
        // Going idle removes the overlay before the next ring.
        hangUp();
        assertFalse(windows().contains(overlay.root));

        ring("+15559999");
        await(() -> "+15559999".contentEquals(overlay.contactNumber.getText()));
        // A number that matches no contact is labelled Unknown Number.
        assertEquals("Unknown Number", overlay.contactName.getText().toString());

        // With the call screen switched off nothing is shown.
        hangUp();
        // commit writes the switch synchronously, so the next ring already finds the call screen
        // off.
        CallsTestSupport.component().mySharedPreference().preferences.edit().putBoolean("CALL_SCREEN_ENABLE_KRY", false).commit();
        ring("+15550101");
        assertFalse(windows().contains(overlay.root));
    }

    @Test
    public void listenerWaitsForThePermissions() {
        // Without READ_PHONE_STATE the service registers no call-state listener, and a call
        // notification adds no overlay.
        shadowOf(app).denyPermissions("android.permission.READ_PHONE_STATE");
        IncomingCallListenerNotification service = Robolectric.setupService(IncomingCallListenerNotification.class);
        service.onNotificationPosted(callNotification);
        assertEquals(null, shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).getListener());
        assertFalse(service.overlayAdded);
    }

    @Test
    public void screeningServiceStoresTheDecodedNumberAndLetsTheCallThrough() throws Exception {
        SimpleCallScreeningService service = Robolectric.setupService(SimpleCallScreeningService.class);
        // The service is driven through its binder, as telecom would call it, with a local adapter
        // collecting each screening response.
        ICallScreeningService binder = ICallScreeningService.Stub.asInterface(service.onBind(new Intent(CallScreeningService.SERVICE_INTERFACE)));
        List<Boolean> allowed = new ArrayList<>();
        ICallScreeningAdapter adapter = new ICallScreeningAdapter.Stub() {
            @Override
            public void onScreeningResponse(String callId, ComponentName component, CallScreeningService.ParcelableCallResponse response) {
                allowed.add(!response.shouldDisallowCall());
            }
        };
        // The handle's encoded %2B is decoded, so the stored number reads +15551234567.
        binder.screenCall(adapter, new ParcelableCall.ParcelableCallBuilder().setId("1").setHandle(Uri.parse("tel:%2B15551234567"))
                .setChildCallIds(List.of()).setConferenceableCallIds(List.of()).setCannedSmsResponses(List.of()).createParcelableCall());
        // Drains work the service posted to the main thread before the stored number and the
        // response are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("+15551234567", CallsTestSupport.component().mySharedPreference().preferences.getString("INCOMING_CALLER_NUMBER", null));
        assertEquals(List.of(true), allowed);
    }

    @Test
    public void callBlockerAndOverlayPreviewShowTheirLayouts() {
        // The blocker fragment only needs a plain FragmentActivity host, while the overlay preview
        // is added to MainActivity; commitNow builds each view before the checks.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment blocker = new CallBlockerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, blocker).commitNow();
        assertNotNull(blocker.getView());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment preview = new IncomingCallWindowOverLay();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();
        assertNotNull(preview.getView().findViewById(R.id.tvContactName));
    }
}
