/*
 * Holds fixed defaults: crossfade, disk caching and memory caching on, plus two integer settings.
 */
package app.imageloader;

public final class DefaultOptions {
    public final boolean crossfadeEnabled = true;
    public final boolean diskCacheEnabled = true;
    public final boolean memoryCacheEnabled = true;
    public final int precision = 4;
    public final int bitmapQuality = 2;
}
