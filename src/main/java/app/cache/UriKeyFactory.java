/*
 * Builds Coil cache keys for Uri data. Android resource URIs get the current night-mode bits
 * appended, so the day and night versions of one resource are cached separately. Every other URI
 * is keyed by its string form.
 */
package app.cache;

import android.content.ContentResolver;
import android.content.res.Configuration;
import android.net.Uri;

import checks.Checks;

import coil.key.Keyer;
import coil.request.Options;

/** Creates cache keys for [Uri] objects. */
public final class UriKeyFactory implements Keyer {
    @Override
    public final String key(Object data, final Options options) {
        Uri uri = (Uri) data;
        return Checks.areEqual(uri.getScheme(), ContentResolver.SCHEME_ANDROID_RESOURCE)
            ? loadDrawableKey(uri, options)
            : uri.toString();
    }

    // Append the current night mode flag to the uri.
    private String loadDrawableKey(Uri data, final Options options) {
        String uriString = String.valueOf(data);
        Configuration configuration = options.getContext().getResources().getConfiguration();
        // Masking uiMode keeps only the night bits: night on gives the suffix -32, night off gives
        // -16, and undefined gives -0.
        return uriString +
            "-" + (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
