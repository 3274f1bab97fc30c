package t.core;

import javax.microedition.lcdui.Font;

/**
 * Measures label text.
 */
public final class Labels {
	public static final Labels metrics = new Labels();

	public final int measure(String text) {
		// Measures with the device's default font, not either BitmapFont face, so widths can
		// differ from what is drawn.
		return Font.getDefaultFont().stringWidth(text);
	}
}
