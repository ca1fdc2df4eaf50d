/*
 * Two checks: the failure path of the backend client, and parsing in
 * SingleCategoryWallpapersArgs.fromBundle. With WallpaperServer stopped, getWallpaperAll must
 * still call back with an empty list, and it must do so on the main thread. await holds the test
 * until the callback has recorded its result.
 */
package com.dorrario.colorcall.themechanger.ela;

import static com.dorrario.colorcall.themechanger.ela.WallpaperTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Looper;

import api.ConnectDB;
import api.WallpaperServer;

import app.ui.SingleCategoryWallpapersArgs;

import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.ResponseDataModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend client's failure path and the category screen's safe-args parsing. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperBackendTest {
    @Test
    public void unreachableBackendGivesAnEmptyListOnTheMainThread() {
        // Stopping the server makes the backend unreachable, so only the failure path can answer.
        WallpaperServer.stop();
        List<Object> result = new ArrayList<>();
        // One-element holders let the lambda record its thread and result, because captured locals
        // must be effectively final.
        Thread[] thread = new Thread[1];
        ConnectDB.getStorage().getWallpaperAll(categories -> {
            thread[0] = Thread.currentThread();
            result.add(categories);
            return Unit.INSTANCE;
        });
        await(() -> !result.isEmpty());
        assertTrue(((List<?>) result.get(0)).isEmpty());
        // The callback thread must be the main looper's thread, not the thread that did the
        // network work.
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
    }

    @Test
    public void categoryArgsNeedTheModelAndDefaultTheScreenName() {
        // recDataModel is required, while fromScreen_Name is optional and defaults to an empty
        // string. A bundle without the model throws IllegalArgumentException with the key in its
        // message.
        ArrayList<Images> images = new ArrayList<>();
        images.add(new Images("demothemestudio.test/nature_1.png", -1));
        ResponseDataModel model = new ResponseDataModel("Nature", images, 0, false, 1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("recDataModel", model);
        SingleCategoryWallpapersArgs args = SingleCategoryWallpapersArgs.fromBundle(bundle);
        assertEquals(model, args.recDataModel);
        assertEquals("", args.fromScreenName);
        bundle.putString("fromScreen_Name", "Home");
        assertEquals("Home", SingleCategoryWallpapersArgs.fromBundle(bundle).fromScreenName);
        try {
            SingleCategoryWallpapersArgs.fromBundle(new Bundle());
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("recDataModel"));
        }
    }
}
