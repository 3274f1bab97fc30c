package o.data;

import java.util.Hashtable;
import java.util.Vector;

import o.game.Connection;
import o.graphics.ImageHolder;
import o.ui.Sprite;

/**
 * Sprites by group and id; an id not yet held gets a sprite without an image and asks the server
 * for it (frame 5: group and id as shorts). Each image frame that arrives fills the oldest sprite
 * waiting; data that is no image leaves it without one.
 */
public final class SpriteCache {
    public static final Hashtable pool = new Hashtable();
    private static final Vector waiting = new Vector();

    public static Sprite get(short id, Hashtable pool, short group) {
        Integer key = new Integer(group + id);
        Sprite sprite = (Sprite) pool.get(key);
        if (sprite == null) {
            pool.put(key, sprite = new Sprite(null, 0, 0));
            // Replies fill sprites by queue position, not by id, so waiting must stay first in,
            // first out.
            waiting.addElement(sprite);
            // Group and id go out high byte first. For example, id 300 sends 1 then 44.
            Connection.current.send((byte) 5, new byte[] { (byte) (group >> 8), (byte) group, (byte) (id >> 8), (byte) id });
        }
        return sprite;
    }

    public static void arrived(byte[] data) {
        // An image frame that arrives with nothing waiting is dropped.
        if (waiting.size() > 0) {
            Sprite sprite = (Sprite) waiting.elementAt(0);
            waiting.removeElementAt(0);
            ImageHolder image = ImageHolder.loadImage(data);
            // A failed decode still uses up the waiting slot. The sprite stays in the pool without
            // an image and is not requested again.
            if (image != null) {
                sprite.frameWidth = (short) image.image.getWidth();
                sprite.frameHeight = (short) image.image.getHeight();
                sprite.image = image;
            }
        }
    }
}
