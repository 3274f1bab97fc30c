package r.ui;

import r.graphics.SizedImage;
import r.game.Sprite;

/**
 * The interface icons: the logo, the pvp marks, the item icon sheet and the slot marks.
 */
public final class Icons {
	public static SizedImage lgv;
	public static SizedImage pvpVs;
	public static SizedImage pvpOk;
	public static SizedImage pvpObjDef;
	/**
	 * sheet holds the item icons as frames, and the other fields are single images.
	 */
	public static Sprite sheet;
	public static SizedImage tagged;
	public static SizedImage plain;
	public static SizedImage active;
}
