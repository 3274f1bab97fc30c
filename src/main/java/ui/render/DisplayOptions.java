package ui.render;

/**
 * What the card painters draw besides the card.
 */
public final class DisplayOptions {
	/**
	 * Both default to false, so only the card is drawn until they are set.
	 */
	public static boolean showRowMarker;
	public static boolean showOverlay;
}
