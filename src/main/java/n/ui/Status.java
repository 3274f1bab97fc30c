package n.ui;

import n.gui.Handler;

/**
 * Which dialog takes the text input: value takes a text, label a choice; current is the one shown.
 */
public final class Status {
	/**
	 * These are shared statics, so reassigning current changes which dialog takes input for every
	 * caller.
	 */
	public static Status current, value, label;
	public Handler handler;

	public Status(Handler handler) {
		this.handler = handler;
	}
}
