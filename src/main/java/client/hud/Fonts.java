package client.hud;

/**
 * The cooldown frames: six frames of 32 pixels, and of 24 for small overlays.
 */
public final class Fonts {
	/**
	 * Six shades give each strip six frames, darkest first.
	 */
	private static final int[] SHADES = { 0x202020, 0x303030, 0x404040, 0x505050, 0x606060, 0x707070 };
	public static final Glyph large = new Glyph(32, 32, SHADES);
	public static final Glyph small = new Glyph(24, 24, SHADES);
}
