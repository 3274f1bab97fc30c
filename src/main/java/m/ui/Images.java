package m.ui;

/**
 * The interface images: the logo, the PvP images and the cooldown indicator frames.
 */
public final class Images {
	/**
	 * All null until loaded; HomeView sets both indicator fields to the same sprite.
	 */
	public static Sprite logo, pvpvs, pvpok, pvpobjdef;
	public static Sprite indicatorLarge, indicatorSmall;
}
