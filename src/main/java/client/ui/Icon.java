package client.ui;

import javax.microedition.lcdui.Image;

/**
 * What a button or a panel shows: an image, or its text while it has none.
 */
public final class Icon {
	public Image image;
	public String text;

	/**
	 * The image starts null, so the text shows until one is set.
	 */
	public Icon(String text) {
		this.text = text;
	}
}
