/*
 * Robolectric tests for the home tabs and the wallpaper screens reached from them. A local
 * WallpaperServer runs for the whole class, and its data fills the live tab with three categories.
 * Tests launch MainActivity, get the visible fragment through shown() or open(), and use await()
 * for work that finishes later, such as loading and image decoding. The download tests write image
 * files into the app's external files directory before the activity is built, and use pause then
 * resume to make the list reload.
 */
package com.dorrario.colorcall.themechanger.ela;

import static com.dorrario.colorcall.themechanger.ela.WallpaperTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.WallpaperServer;

import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.dorrario.colorcall.themechanger.ela.homeUI1.HomeUI;
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.DownloadedWallpapers;
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.LiveWallpaperFragment;
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.MyCollectionForOfflineData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home tabs, the live categories from the backend, the category screen, downloads and the offline collection. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTabsTest {
    /**
     * The server starts once before all tests and stops after them, so every test shares one
     * server.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        WallpaperServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        WallpaperServer.stop();
    }

    @Test
    public void homeShowsTheWallpaperTabsBannerFollowsNetworkAndSettingsOpens() {
        MainActivity activity = launch();
        HomeUI home = shown(activity);
        // The tab layout fills in later, so the test waits for three tabs and then expects three
        // pager pages.
        await(() -> home.binding.myTabLayout.getTabCount() == 3);
        assertEquals(3, home.binding.myViewPager.getAdapter().getItemCount());
        // After launch, AppClass.isPaused is true and its appOpenManager refers back to the same
        // AppClass instance.
        AppClass app = (AppClass) app();
        assertTrue("app-open ad requested once", app.isPaused);
        assertSame(app, app.appOpenManager.appClass);

        // Going offline hides the banner. Back online, the banner view is the ad container and the
        // screen name is main_small.
        home.connectivityController.networkState.setValue(false);
        assertEquals(View.GONE, home.binding.bannerAd.getVisibility());
        home.connectivityController.networkState.setValue(true);
        assertSame(home.binding.bannerAd, home.adContainer);
        assertEquals("main_small", home.screenName);

        home.binding.imgSettingBtn.performClick();
        assertEquals(R.id.settingHomeUI, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void liveCategoriesComeFromTheBackendWithCoversAndOpenTheCategoryScreen() {
        MainActivity activity = launch();
        HomeUI home = shown(activity);
        // The first child fragment of the home screen is the live wallpaper list.
        await(() -> home.getChildFragmentManager().getFragments().size() > 0);
        LiveWallpaperFragment live = (LiveWallpaperFragment) home.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = live.binding.wallpaperRV;
        // The grid fills with three categories in two columns, with the progress bar and the
        // no-internet panel both hidden.
        await(() -> grid.getChildCount() == 3);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, live.binding.pB.getVisibility());
        assertEquals(View.GONE, live.binding.noInternet.root.getVisibility());
        View first = grid.getChildAt(0);
        assertEquals("Nature", ((TextView) first.findViewById(R.id.tvCategory)).getText().toString());
        ImageView cover = first.findViewById(R.id.imgBackground);
        // The cover image loads later, so the test waits for a bitmap and then checks its centre
        // pixel against a fixed opaque colour.
        await(() -> cover.getDrawable() instanceof BitmapDrawable);
        Bitmap picture = ((BitmapDrawable) cover.getDrawable()).getBitmap();
        assertEquals(0xFF2E7D32, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));

        // Clicking the first category opens selectWallpaper titled Nature with three pictures.
        // Back returns home, where a new live fragment must load its list again.
        first.performClick();
        SingleCategoryWallpapers category = shown(activity);
        assertEquals(R.id.selectWallpaper, nav(activity).getCurrentDestination().getId());
        assertEquals("Nature", category.binding.categoryTitle.getText().toString());
        assertEquals(3, category.binding.wallpapersRv.getAdapter().getItemCount());
        category.binding.backArrow.performClick();
        assertEquals(R.id.homeUI, nav(activity).getCurrentDestination().getId());
        HomeUI back = shown(activity);
        await(() -> back.getChildFragmentManager().getFragments().size() > 0);
        RecyclerView again = ((LiveWallpaperFragment) back.getChildFragmentManager().getFragments().get(0)).binding.wallpaperRV;
        await(() -> again.getChildCount() == 3);
    }

    @Test
    public void noInternetPanelShowsWhenOfflineAndRetryLoadsAgain() {
        MainActivity activity = launch();
        HomeUI home = shown(activity);
        await(() -> home.getChildFragmentManager().getFragments().size() > 0);
        LiveWallpaperFragment live = (LiveWallpaperFragment) home.getChildFragmentManager().getFragments().get(0);
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active NetworkInfo makes retry show the no-internet panel and hide the list
        // and the progress bar. Restoring it and retrying shows the list again and reloads three
        // items.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        live.binding.noInternet.button.performClick();
        assertEquals(View.VISIBLE, live.binding.noInternet.root.getVisibility());
        assertEquals(View.GONE, live.binding.wallpaperRV.getVisibility());
        assertEquals(View.GONE, live.binding.pB.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        live.binding.noInternet.button.performClick();
        assertEquals(View.GONE, live.binding.noInternet.root.getVisibility());
        assertEquals(View.VISIBLE, live.binding.wallpaperRV.getVisibility());
        await(() -> live.binding.wallpaperRV.getChildCount() == 3);
    }

    @Test
    public void categoryPictureOpensTheApplyScreenOnIt() {
        MainActivity activity = launch();
        ArrayList<Images> pictures = new ArrayList<>();
        pictures.add(new Images("demothemestudio.test/ocean_1.png", -1));
        pictures.add(new Images("demothemestudio.test/ocean_2.png", -1));
        Bundle args = new Bundle();
        args.putString("screen_name", "Ocean");
        args.putParcelableArrayList("model_list", pictures);
        // The category screen is opened directly with screen_name and model_list arguments.
        // Clicking the second picture passes screen_name, that picture as modelUser and the whole
        // list on to applyWallpaper.
        SingleCategoryWallpapers category = open(activity, R.id.selectWallpaper, args);
        RecyclerView grid = category.binding.wallpapersRv;
        await(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        assertEquals(R.id.applyWallpaper, nav(activity).getCurrentDestination().getId());
        Bundle applied = nav(activity).getCurrentBackStackEntry().getArguments();
        assertEquals("Ocean", applied.getString("screen_name"));
        assertEquals(pictures.get(1), applied.getParcelable("modelUser"));
        assertEquals(2, applied.getParcelableArrayList("model_list").size());
    }

    @Test
    public void downloadsListThePngFilesReloadOnResumeAndOpenTheApplyScreen() throws Exception {
        // Only .png files are listed, so two of the three files appear. A fourth PNG written later
        // shows up after pause and resume.
        picture("a.png");
        picture("b.png");
        picture("c.jpg");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        DownloadedWallpapers downloads = open(activity, R.id.downloadedWallpapers, null);
        RecyclerView list = downloads.binding.content;
        await(() -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, downloads.binding.container.getVisibility());
        picture("d.png");
        controller.pause().resume();
        await(() -> list.getChildCount() == 3);
        // The clicked download opens applyWallpaper with screen_name set to Download_Screen and
        // all three PNGs as model_list.
        list.getChildAt(0).performClick();
        Bundle applied = nav(activity).getCurrentBackStackEntry().getArguments();
        assertEquals(R.id.applyWallpaper, nav(activity).getCurrentDestination().getId());
        assertEquals("Download_Screen", applied.getString("screen_name"));
        assertEquals(3, applied.getParcelableArrayList("model_list").size());
        assertTrue(((Images) applied.getParcelable("modelUser")).getImagePath().endsWith(".png"));
    }

    /**
     * Writes a 4x4 bitmap as PNG data whatever the name, so c.jpg holds PNG bytes and only its
     * extension keeps it out of the list.
     */
    private static void picture(String name) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app().getExternalFilesDir(null), name))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void downloadsShowTheEmptyStateOnceThePicturesAreGone() throws Exception {
        picture("a.png");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        DownloadedWallpapers downloads = open(controller.get(), R.id.downloadedWallpapers, null);
        assertEquals(View.VISIBLE, downloads.binding.content.getVisibility());
        // Once its only picture is deleted, resuming swaps the list for the empty-state container.
        new File(app().getExternalFilesDir(null), "a.png").delete();
        controller.pause().resume();
        assertEquals(View.GONE, downloads.binding.content.getVisibility());
        assertEquals(View.VISIBLE, downloads.binding.container.getVisibility());
    }

    @Test
    public void offlineCollectionShowsTheTwentyBundledPictures() {
        MainActivity activity = launch();
        MyCollectionForOfflineData collection = open(activity, R.id.myCollectionForOfflineData, null);
        RecyclerView grid = (RecyclerView) collection.binding.root;
        // The offline collection has 20 items with 20 distinct drawable ids, and n_img1 and
        // n_img20 check both ends of the range.
        assertEquals(20, grid.getAdapter().getItemCount());
        await(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Bundle applied = nav(activity).getCurrentBackStackEntry().getArguments();
        ArrayList<Images> pictures = applied.getParcelableArrayList("model_list");
        HashSet<Integer> ids = new HashSet<>();
        for (Images picture : pictures) {
            ids.add(picture.getCollectionImgList());
        }
        assertEquals(20, ids.size());
        assertTrue(ids.contains(R.drawable.n_img1) && ids.contains(R.drawable.n_img20));
        assertNotNull(applied.getParcelable("modelUser"));
    }
}
