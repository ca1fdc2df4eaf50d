// Stands in for the release build's name of Coil's request Options (coil.request), with the one member the cache
// key factories read: the request's context.
package app.imageload;

import android.content.Context;

import coil.request.Options;

public final class LoadOptions {
    public final Context context;

    public LoadOptions(Options options) {
        this.context = options.getContext();
    }
}
