package r.game;

import r.graphics.SizedImage;

/**
 * The event notice icons.
 */
public final class EventNotice {
	/**
	 * event is cut into frames, while newIcon is drawn as one image.
	 */
	public static Sprite event;
	public static SizedImage newIcon;
}
