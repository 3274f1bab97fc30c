package m.ui;

import m.graphics.ImageHolder;
import m.pump.Frame;

/**
 * The shared sprite sheets (portraits, the fallback animation) and the sprite cache.
 */
public final class Sprites {
	public static SpriteSheet portraits = new SpriteSheet(null, 24, 24);
	public static SpriteSheet fallback = new SpriteSheet(null, 24, 24);
	public static final java.util.Hashtable cache = new java.util.Hashtable();

	/** The frame of the image of this group and id, loaded once into the pool. */
	public static Frame getSprite(int id, java.util.Hashtable pool, short group) {
		// Group in the high 16 bits, id in the low 16: group 3, id 5 gives 0x30005. Only the low
		// 16 bits of the id count.
		Integer key = new Integer(group << 16 | id & 0xFFFF);
		Frame frame = (Frame) pool.get(key);
		if (frame == null) {
			frame = new Frame();
			// The frame is put in the pool whatever the load returns, so each key loads only once.
			frame.content = ImageHolder.loadImage(group + "_" + id + ".png");
			pool.put(key, frame);
		}
		return frame;
	}
}
