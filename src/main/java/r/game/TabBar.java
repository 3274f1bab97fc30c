package r.game;

import r.graphics.SizedImage;

/**
 * The images of the tab bar.
 */
public final class TabBar {
	/**
	 * tabs holds one image per tab, and the rest are sprites with frames.
	 */
	public static SizedImage[] tabs;
	public static Sprite closeTab;
	public static Sprite xClose;
	public static Sprite closeTab3;
	public static Sprite cmdMo;
}
