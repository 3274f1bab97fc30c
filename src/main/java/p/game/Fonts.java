package p.game;

import javax.microedition.lcdui.Font;

/**
 * The fonts of the screens.
 */
public final class Fonts {
	public static BitmapFont main = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
	public static BitmapFont small = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
	public static BitmapFont bold = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
	/**
	 * These aliases share the small and main instances. Reassigning an alias leaves the other
	 * fields unchanged.
	 */
	public static BitmapFont standard = small;
	public static BitmapFont defaultFont = main;
}
