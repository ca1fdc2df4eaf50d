/*
 * Builds Coil cache keys for File data from the file path, optionally with the file's modification
 * time appended so a rewritten file gets a new key.
 */
package app.cache;

import java.io.File;

import coil.key.Keyer;
import coil.request.Options;

/** Creates cache keys for generic [File] objects. */
public final class FileKeyFactory implements Keyer {
    public final boolean includeLastModified;

    public FileKeyFactory(boolean includeLastModified) {
        this.includeLastModified = includeLastModified;
    }

    @Override
    public final String key(Object data, Options options) {
        File file = (File) data;
        // Example with the flag set: path /a/b.png modified at 12345 gives /a/b.png:12345.
        return includeLastModified ? file.getPath() + ':' + file.lastModified() : file.getPath();
    }
}
