/*
 * Checks the cache keys that the file and URI key factories give Coil, using one Options object
 * with default values. A file key is the path, with a colon and the modification time added when
 * the factory is built with true. A resource URI gets a suffix, and any other URI keeps its plain
 * string.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import coil.request.CachePolicy;
import coil.request.Options;
import coil.request.Parameters;
import coil.request.Tags;
import coil.size.Scale;
import coil.size.Size;

import java.io.File;
import java.nio.file.Files;

import okhttp3.Headers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Image cache keys for files and URIs. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class KeyFactoryTest {
    /**
     * Only the context and the default settings matter here; the same values are built anew on
     * each call.
     */
    private static Options options() {
        Context context = RuntimeEnvironment.getApplication();
        return new Options(context, Bitmap.Config.ARGB_8888, null, Size.ORIGINAL, Scale.FIT, false, false, false, null,
                Headers.of(), Tags.EMPTY, Parameters.EMPTY, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED);
    }

    @Test
    public void fileKeyAddsLastModifiedWhenAsked() throws Exception {
        File file = Files.createTempFile("theme", ".png").toFile();
        // A fixed modification time makes the expected key independent of when the file was
        // written.
        file.setLastModified(1_700_000_000_000L);
        assertEquals(file.getPath() + ":" + file.lastModified(), new FileKeyFactory(true).key(file, options()));
        assertEquals(file.getPath(), new FileKeyFactory(false).key(file, options()));
        file.delete();
    }

    @Test
    public void resourceUriKeyCarriesTheNightModeAndOtherUrisStayPlain() {
        Uri resource = Uri.parse("android.resource://com.example/drawable/n_img1");
        // Only the android.resource URI gets a suffix, -16 under this test's configuration; the
        // http URI keeps its plain string.
        assertEquals(resource + "-16", new UriKeyFactory().key(resource, options()));
        Uri web = Uri.parse("http://127.0.0.1/images/a.png");
        assertEquals(web.toString(), new UriKeyFactory().key(web, options()));
    }
}
