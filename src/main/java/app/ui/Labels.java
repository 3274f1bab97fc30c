package app.ui;

import app.widgets.Renderer;

/**
 * The text painter of labels.
 */
public final class Labels {
	/**
	 * One shared painter that every label draws through.
	 */
	public static final Renderer small = new Renderer();
}
