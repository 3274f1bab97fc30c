package s.game;

import s.graphics.ImageHolder;
import s.ui.SpriteSheet;

/**
 * The cooldown overlays, five 32- and 24-pixel frames stacked in one image each.
 */
public final class Glyphs {
	/**
	 * Both sheets load when Glyphs is first used.
	 */
	public static final SpriteSheet large = new SpriteSheet(ImageHolder.loadImage("cooldown32.png"), 32, 32);
	public static final SpriteSheet small = new SpriteSheet(ImageHolder.loadImage("cooldown24.png"), 24, 24);
}
