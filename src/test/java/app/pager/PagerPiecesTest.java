/*
 * Checks the pieces inside a three-page ViewPager2: the inner list, the snap helper, the
 * accessibility helper, the saved state and DispatchRunnable. Each test changes the shared pager's
 * current item or input flag and checks how the piece follows it. Page actions stay only as
 * current as the last updatePageActions call or watched adapter change.
 */
package app.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.re1;
import com.google.android.gms.internal.ads.te1;

import java.util.List;

import events.EventController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The pager pieces gate touches, snap, expose page actions, keep their saved state and dispatch by kind. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class PagerPiecesTest {
    /**
     * Platform ids of the page-left and page-right accessibility actions, performed on the pager
     * itself through ViewCompat.
     */
    private static final int LEFT = android.R.id.accessibilityActionPageLeft;
    private static final int RIGHT = android.R.id.accessibilityActionPageRight;
    private final Context context = RuntimeEnvironment.getApplication();
    private final ViewPager2 pager = new ViewPager2(context);

    {
        pager.setAdapter(pages(3));
    }

    private static RecyclerView.Adapter<RecyclerView.ViewHolder> pages(int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    /**
     * Gives the list a horizontal layout manager and three pages, then measures and lays it out at
     * exactly 100 by 100 pixels so it has attached child views.
     */
    private RecyclerView laidOut(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(pages(3));
        int exactly100 = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        list.measure(exactly100, exactly100);
        list.layout(0, 0, 100, 100);
        return list;
    }

    @Test
    public void innerListTakesTouchesOnlyWhileUserInputIsEnabledAndReportsTheCurrentPage() {
        PagerRecyclerView list = (PagerRecyclerView) laidOut(new PagerRecyclerView(pager, context));
        // The move goes from x 50 to x 10 within 10 ms, a 40 pixel horizontal drag that the list
        // claims while user input is on.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0);
        MotionEvent drag = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 50, 0);
        list.onInterceptTouchEvent(down);
        assertTrue(list.onInterceptTouchEvent(drag));
        // Switching input off on the pager makes the inner list refuse both interception and plain
        // touches.
        pager.setUserInputEnabled(false);
        assertFalse(list.onInterceptTouchEvent(drag));
        assertFalse(list.onTouchEvent(down));
        pager.setCurrentItem(2, false);
        AccessibilityEvent event = AccessibilityEvent.obtain();
        list.onInitializeAccessibilityEvent(event);
        assertEquals(2, event.getFromIndex());
        assertEquals(2, event.getToIndex());
        assertEquals("androidx.viewpager.widget.ViewPager", event.getClassName());
    }

    @Test
    public void snapHelperDoesNotSnapDuringAFakeDrag() {
        RecyclerView list = laidOut(new RecyclerView(context));
        PageSnapHelper snap = new PageSnapHelper(pager);
        assertNotNull(snap.findSnapView(list.getLayoutManager()));
        // From the moment beginFakeDrag returns true, the helper offers no snap view, so snapping
        // is held off while the fake drag drives the scroll.
        assertTrue(pager.beginFakeDrag());
        assertNull(snap.findSnapView(list.getLayoutManager()));
    }

    @Test
    public void nodeInfoDescribesThePagesAndScrollActionsTurnThem() {
        PagerAccessibilityHelper helper = new PagerAccessibilityHelper(pager);
        pager.setCurrentItem(1, false);
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        helper.populateNodeInfo(info);
        // The three pages are counted as columns with zero rows, as for a horizontal pager.
        assertEquals(0, info.getCollectionInfo().getRowCount());
        assertEquals(3, info.getCollectionInfo().getColumnCount());
        assertTrue(info.getActionList().containsAll(List.of(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD,
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD)));
        // Action 4096 moves forward from page 1 to 2 and 8192 moves back to 1. Another action such
        // as 16 throws IllegalStateException.
        helper.performPageAction(4096, null);
        assertEquals(2, pager.getCurrentItem());
        helper.performPageAction(8192, null);
        assertEquals(1, pager.getCurrentItem());
        assertThrows(IllegalStateException.class, () -> helper.performPageAction(16, null));
        // Page actions obey the same input gate as touches, so the forward action is ignored.
        pager.setUserInputEnabled(false);
        helper.performPageAction(4096, null);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void pageActionsFollowTheCurrentPageAndTurnIt() {
        PagerAccessibilityHelper helper = new PagerAccessibilityHelper(pager);
        // Actions are registered from the page that is current at call time: on page 0 only
        // page-right exists, so page-left fails.
        helper.updatePageActions();
        assertFalse(ViewCompat.performAccessibilityAction(pager, LEFT, null));
        assertTrue(ViewCompat.performAccessibilityAction(pager, RIGHT, null));
        assertEquals(1, pager.getCurrentItem());
        // The registered actions still describe page 0, so they are refreshed after the page
        // change before page-left is offered.
        helper.updatePageActions();
        assertTrue(ViewCompat.performAccessibilityAction(pager, LEFT, null));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void helperHidesTheInnerListAndWatchesAnAdapterUntilDetached() {
        PagerAccessibilityHelper helper = new PagerAccessibilityHelper(pager);
        RecyclerView list = new RecyclerView(context);
        // Attaching marks the inner list as not important for accessibility, leaving the pager to
        // expose the pages.
        helper.attachToRecyclerView(list);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, list.getImportantForAccessibility());
        RecyclerView.Adapter<RecyclerView.ViewHolder> watched = pages(0);
        helper.attachAdapter(watched);
        pager.setCurrentItem(2, false);
        // Removing page-left by hand shows that the refresh below re-adds it from page 2.
        ViewCompat.removeAccessibilityAction(pager, LEFT);
        // a change of the watched adapter refreshes the actions from the pager's current page
        watched.notifyDataSetChanged();
        assertTrue(ViewCompat.performAccessibilityAction(pager, LEFT, null));
        assertEquals(1, pager.getCurrentItem());
        helper.detachAdapter(watched);
        assertFalse(watched.hasObservers());
    }

    @Test
    public void savedStateSurvivesParcelWithAndWithoutClassLoader() {
        SavedState state = new SavedState(View.BaseSavedState.EMPTY_STATE);
        state.position = 7;
        state.offset = 2;
        Bundle adapterState = new Bundle();
        adapterState.putString("page", "f2");
        state.recyclerState = adapterState;
        // One parcel is read twice, and the data position is rewound before each read because
        // writing and reading advance it.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Whether read through the ClassLoaderCreator path or the plain creator, the state must
        // restore position 7, offset 2 and the nested bundle.
        SavedState withLoader = (SavedState) ((android.os.Parcelable.ClassLoaderCreator) SavedState.CREATOR).createFromParcel(parcel, getClass().getClassLoader());
        parcel.setDataPosition(0);
        for (SavedState copy : new SavedState[] {withLoader, SavedState.CREATOR.createFromParcel(parcel)}) {
            assertEquals(7, copy.position);
            assertEquals(2, copy.offset);
            assertEquals("f2", ((Bundle) copy.recyclerState).getString("page"));
        }
    }

    @Test
    public void dispatcherRoutesAudioFocusChangesAndNotificationCancels() {
        te1 focus = new te1();
        re1 listener = new re1(focus);
        // Kind 6 routes a focus change to the listener: change -2 gives focus state 2 and command
        // 0, change 1 gives 1 and 1, change -1 gives 0 and -1.
        new DispatchRunnable(listener, -2, 6).run();
        assertEquals("2 0", focus.focusState + " " + focus.playerCommand);
        new DispatchRunnable(listener, 1, 6).run();
        assertEquals("1 1", focus.focusState + " " + focus.playerCommand);
        new DispatchRunnable(listener, -1, 6).run();
        assertEquals("0 -1", focus.focusState + " " + focus.playerCommand);
        new DispatchRunnable(listener, 7, 6).run();
        assertEquals("Unknown focus change type: 7", ShadowLog.getLogsForTag("AudioFocusManager").get(0).msg);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        notifications.notify(5, new Notification.Builder(context, "calls").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        // Built with a context, id 5 and kind 1, the runnable cancels notification 5.
        new DispatchRunnable(context, 5, 1).run();
        assertNull(shadowOf(notifications).getNotification(5));
        int[] dispatched = new int[1];
        // The callback packs value and type into one number, value * 10 + type, so a single int
        // records what the controller passed on.
        new DispatchRunnable(new EventController((value, type) -> dispatched[0] = value * 10 + type), 3).run();
        assertEquals(34, dispatched[0]);
    }
}
