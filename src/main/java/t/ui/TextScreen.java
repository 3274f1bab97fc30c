package t.ui;

import t.game.Screen;

/**
 * A screen holding a text panel.
 */
public final class TextScreen extends Screen {
	public final TextPanel panel = new TextPanel();
}
