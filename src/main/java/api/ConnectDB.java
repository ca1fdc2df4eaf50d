/*
 * Keeps one lazily built backend client and starts a new thread for each category request.
 * getWallpaperAll starts the thread, fetchCategories does a blocking HTTP GET and parses a JSON
 * array of categories with their image lists, and the result is posted to the main looper for the
 * callback. A JSON parse failure also yields an empty list rather than an error.
 */
package api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.ResponseDataModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's client of its wallpaper backend (address: R.string.wallpaper_backend_url). The category list is fetched
 * off the main thread and handed back on the main thread; it is empty when the backend cannot be reached.
 */
public final class ConnectDB {
    private static ConnectDB storage;
    private final String address;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConnectDB(String address) {
        this.address = address;
    }

    /**
     * Synchronized so two threads asking at once cannot build two clients; AppClass.appContext
     * must already be set at the first call.
     */
    public static synchronized ConnectDB getStorage() {
        if (storage == null) {
            storage = new ConnectDB(AppClass.appContext.getString(R.string.wallpaper_backend_url));
        }
        return storage;
    }

    public final void getWallpaperAll(Function1<? super List<ResponseDataModel>, Unit> callback) {
        // Each call starts its own thread, so overlapping calls fetch in parallel.
        new Thread(() -> {
            List<ResponseDataModel> categories = fetchCategories();
            // Posting through the main-looper handler lets the callback touch views directly.
            mainHandler.post(() -> callback.invoke(categories));
        }).start();
    }

    private List<ResponseDataModel> fetchCategories() {
        ArrayList<ResponseDataModel> categories = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            try (InputStream in = connection.getInputStream()) {
                // The whole body is read as UTF-8 and must be a top-level JSON array of category
                // objects.
                JSONArray list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (int i = 0; i < list.length(); i++) {
                    JSONObject category = list.getJSONObject(i);
                    JSONArray imagesJson = category.getJSONArray("ImagesList");
                    ArrayList<Images> images = new ArrayList<>();
                    for (int j = 0; j < imagesJson.length(); j++) {
                        JSONObject image = imagesJson.getJSONObject(j);
                        // ImagePath is required; a missing collectionImgList becomes -1.
                        images.add(new Images(image.getString("ImagePath"), image.optInt("collectionImgList", -1)));
                    }
                    // SubCategoryTitle and ImagesList are required, so one malformed category
                    // fails the whole fetch; a missing profileImg or id becomes 0, and a missing
                    // selectedThem becomes false.
                    categories.add(new ResponseDataModel(category.getString("SubCategoryTitle"), images,
                            category.optInt("profileImg"), category.optBoolean("selectedThem"), category.optInt("id")));
                }
            } finally {
                // disconnect runs whether parsing succeeded or threw, after the stream has closed.
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            Log.w("ConnectDB", "wallpaper list not loaded from " + address, e);
            // Categories parsed before the failure are dropped, so the callback gets either every
            // category or none.
            categories.clear();
        }
        return categories;
    }
}
