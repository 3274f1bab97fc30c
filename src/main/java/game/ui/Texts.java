package game.ui;

/**
 * The texts of the confirm and wait panel.
 */
public final class Texts {
	/**
	 * Static and not final, so any of these texts can be replaced at run time.
	 */
	public static String title = "X\u00e1c nh\u1eadn", suffix = "?", waiting = "\u0110ang ch\u1edd...", failed = "Th\u1ea5t b\u1ea1i",
			retry = "Th\u1eed l\u1ea1i", allReady = "C\u1ea3 hai \u0111\u00e3 s\u1eb5n s\u00e0ng", primaryReady = "\u0110\u00e3 s\u1eb5n s\u00e0ng",
			secondaryReady = "\u0110\u1ed1i ph\u01b0\u01a1ng \u0111\u00e3 s\u1eb5n s\u00e0ng", confirm = "\u0110\u1ed3ng \u00fd",
			back = "Quay l\u1ea1i", wait = "Ch\u1edd";
}
