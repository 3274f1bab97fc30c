package s.gui;

import s.core.Task;
import s.graphics.ImageHolder;
import s.gfx.GraphicsWrapper;
import s.phase.PhaseDispatcher;
import s.ui.ElementList;

/**
 * A dialog over the current screen: its box, rows and buttons; closing it returns to the screen
 * it was opened over.
 */
public abstract class BaseDialog extends Task {
	public static BaseDialog shown;
	/** Follows the codes of the buttons chosen: the phase of the screens under the dialogs. */
	public static final PhaseDispatcher phase = new PhaseDispatcher();
	public ImageHolder defaultSkin;
	public int offset, width, height, left, top, textLeft, middleY, rowHeight, buttonX, listTop, state;
	public Button closeButton, actionButton, defaultButton;
	public ElementList buttons;
	public Task under;

	/** Places the rows: nothing to place beyond the box. */
	public void layoutContents() {
	}

	/** Shows the dialog over the current screen. */
	public final void open() {
		under = Task.current;
		shown = this;
		Task.current = this;
	}

	/** A button was chosen: the phase takes its code; close (-1) closes the dialog. */
	public void onButton(int buttonId, int value) {
		phase.dispatch(buttonId, value);
		if (buttonId == -1) {
			shown = null;
			Task.current = under;
		}
	}

	public void configure(GraphicsWrapper target) {
		if (under != null) {
			under.configure(target);
		}
		target.setColor(0x1A2A3A);
		target.fillRect(left, top, width, height);
	}
}
