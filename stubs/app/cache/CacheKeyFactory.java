// Stands in for the release build's name of Coil's Keyer (coil.key), which FileKeyFactory and UriKeyFactory
// implement: asked by Coil for a key, it hands the request's options on under their release name, LoadOptions.
package app.cache;

import app.imageload.LoadOptions;

import coil.key.Keyer;
import coil.request.Options;

public interface CacheKeyFactory extends Keyer {
    String key(Object data, LoadOptions options);

    @Override
    default String key(Object data, Options options) {
        return key(data, new LoadOptions(options));
    }
}
