/*
 * Tests the start of the Application class (AppClass), its tracking of the front activity through
 * lifecycle callbacks, and TutorialActivity's pages and its two ways out. Each test drives
 * Robolectric controllers or calls lifecycle methods directly, then checks static fields, app
 * fields, preferences and started intents.
 */
package com.dorrario.colorcall.themechanger.ela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CallScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Application's start and the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void applicationRestoresTheSavedSchemeAndPublishesItsContext() {
        // Writes into the default preferences file (package name plus "_preferences") before a new
        // AppClass starts, so its onCreate restores index 5.
        app().getSharedPreferences(app().getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putInt("SELECTED_COLOR_POSITION_KEY", 5).commit();
        // A process starting with the scheme already saved: Android creates the Application and calls onCreate.
        AppClass started = new AppClass();
        // The new instance needs a base context before onCreate, so it borrows the running
        // application's one.
        started.attachBaseContext(((AppClass) app()).getBaseContext());
        started.onCreate();
        assertEquals(5, CallScreenUtils.themeIndex);
        assertSame(started.getApplicationContext(), AppClass.appContext);
        assertNotNull(started.mySharedPreference);
        assertNotNull(started.appOpenManager);
        assertNotNull(started.connectivityMonitor);
    }

    @Test
    public void finishingAnActivityLeavesTheOneBehindItInFront() {
        AppClass app = (AppClass) app();
        // The app listens to its own activities' lifecycle and keeps the one in front in
        // currentActivity.
        app.registerActivityLifecycleCallbacks(app);
        ActivityController<TutorialActivity> behind = Robolectric.buildActivity(TutorialActivity.class).setup();
        behind.pause().stop();
        ActivityController<TutorialActivity> front = Robolectric.buildActivity(TutorialActivity.class).setup();
        // Android resumes the activity behind before it destroys the finished one.
        front.pause();
        // Destroying front after behind is resumed must leave currentActivity on behind and not
        // clear it.
        behind.restart().start().resume();
        front.stop().destroy();
        assertSame(behind.get(), app.currentActivity);
    }

    @Test
    public void tutorialShowsFiveStepsAndSkipFinishes() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        RecyclerView.Adapter<?> pages = tutorial.binding.viewPager.getAdapter();
        // There are five pages and one tab for each page.
        assertEquals(5, pages.getItemCount());
        assertEquals(5, tutorial.binding.tabLayout.getTabCount());
        // titleText acts as the skip control; without the isFromSetting extra it finishes and
        // starts no other activity.
        tutorial.binding.titleText.performClick();
        assertTrue(tutorial.isFinishing());
        assertEquals(null, shadowOf(tutorial).getNextStartedActivity());
    }

    @Test
    public void firstRunTutorialRecordsTheRunAndOpensTheMainScreen() {
        Intent intent = new Intent(app(), TutorialActivity.class).putExtra("isFromSetting", true);
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, intent).setup();
        TutorialActivity tutorial = controller.get();
        // Jumps straight to the last page (index 4) so that the button click is the last-page
        // action.
        tutorial.binding.viewPager.setCurrentItem(4, false);
        tutorial.binding.button.performClick();
        // Finishing the tutorial saves IS_FIRST_CLICK_CHECK as true, and the run goes on to
        // MainActivity.
        assertTrue(tutorial.getSharedPreference().preferences.getBoolean("IS_FIRST_CLICK_CHECK", false));
        assertEquals(MainActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }
}
