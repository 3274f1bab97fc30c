package m.ui;

import javax.microedition.lcdui.Image;

/**
 * The image a widget's 20x20 icon is cut from.
 */
public final class IconSource {
	/**
	 * Null until assigned.
	 */
	public Image icon;
}
