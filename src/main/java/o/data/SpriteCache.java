package o.data;

import java.util.Hashtable;

import o.ui.Sprite;

/**
 * Sprites by group and id; an id not yet held gets a sprite without an image, which is filled once
 * its image arrives.
 */
public final class SpriteCache {
    public static final Hashtable pool = new Hashtable();

    public static Sprite get2(short id, Hashtable pool, short group) {
        Integer key = new Integer(group + id);
        Sprite sprite = (Sprite) pool.get(key);
        if (sprite == null) {
            pool.put(key, sprite = new Sprite(null, 0, 0));
        }
        return sprite;
    }
}
