package l.cache;

import l.game.ImageWrapper;

/**
 * An entry of the image cache: the image once it is there (cache, and image with its size after
 * init), the last use in seconds, and the lookups that found it missing since the last request.
 */
public final class CachedImage {
    public ImageWrapper cache;
    public ImageWrapper image;
    public int width;
    public int height;
    public long time;
    public int misses;

    /** Takes the size, then the image from cache (a painter that sees the image sees its size). */
    public final void init() {
        // A null cache keeps the old size and sets image to null.
        if (cache != null) {
            width = cache.image.getWidth();
            height = cache.image.getHeight();
        }
        image = cache;
    }
}
