package s.gui;

import javax.microedition.lcdui.Canvas;

import s.core.Task;
import s.gfx.GraphicsWrapper;
import s.graphics.ImageHolder;
import s.menu.ViewButton;
import s.phase.PhaseDispatcher;
import s.ui.DialogManager;
import s.ui.ElementList;
import s.ui.Font;
import s.ui.GameScreen;

/**
 * A dialog over the current screen: its box, text, rows and buttons; closing it returns to the
 * screen it was opened over. The arrows move between its buttons, select chooses one, the
 * right soft key closes it; a digit key asks in the text input for a value and chooses that code
 * with it.
 */
public abstract class BaseDialog extends Task implements DialogManager.Listener {
	/**
	 * The dialog open now, or null once one has been closed with code -1.
	 */
	public static BaseDialog shown;
	/** Follows the codes of the buttons chosen: the phase of the screens under the dialogs. */
	public static final PhaseDispatcher phase = new PhaseDispatcher();
	public ImageHolder defaultSkin;
	public int offset, width, height, left, top, textLeft, middleY, rowHeight, buttonX, listTop, state;
	public Button closeButton, actionButton, defaultButton;
	public ElementList buttons;
	public Task under;
	/** The message shown. */
	public String text = "";
	/** The button select chooses, and the code a typed value goes with. */
	public int focus, asked;

	/** Places the rows: nothing to place beyond the box. */
	public void layoutContents() {
	}

	/** Shows the dialog over the current screen. */
	public final void open() {
		// under is read before Task.current is replaced, so it is the screen the dialog opens
		// over; a second dialog opened on top keeps this one as its under.
		under = Task.current;
		shown = this;
		Task.current = this;
	}

	/** A button was chosen: the phase takes its code; close (-1) closes the dialog. */
	public void onButton(int buttonId, int value) {
		phase.dispatch(buttonId, value);
		// Only code -1 closes the dialog. Any other code stays on it, and the phase still takes
		// every code first.
		if (buttonId == -1) {
			shown = null;
			Task.current = under;
		}
	}

	public final void keyPressed(int key, int action) {
		int count = buttons == null ? 0 : buttons.size();
		// Key -7 closes the dialog whatever button has focus, and even when there are no buttons.
		if (key == -7) {
			onButton(-1, 0);
		} else if (key >= Canvas.KEY_NUM0 && key <= Canvas.KEY_NUM9) {
			// asked is the digit 0 to 9, and the input box is titled with it. The listener is set
			// to this dialog so the typed text comes back to apply.
			asked = key - Canvas.KEY_NUM0;
			DialogManager.current = DialogManager.inputDialog;
			DialogManager.inputDialog.owner.listener = this;
			GameScreen.current.openInput(String.valueOf(asked));
		} else if (count > 0 && (action == Canvas.LEFT || action == Canvas.UP)) {
			// Adding count - 1 before the modulo keeps focus in range when stepping back from the
			// first button: with 3 buttons, focus 0 becomes (0 + 2) % 3 = 2.
			focus = (focus + count - 1) % count;
		} else if (count > 0 && (action == Canvas.RIGHT || action == Canvas.DOWN)) {
			focus = (focus + 1) % count;
		} else if (count > 0 && action == Canvas.FIRE) {
			// Every element that is not a ViewButton is cast to Button, so buttons may hold only
			// these two kinds.
			Object chosen = buttons.get(focus);
			if (chosen instanceof ViewButton) {
				// A view button gives its kind as the code and its row as the value.
				onButton(((ViewButton) chosen).kind, ((ViewButton) chosen).row);
			} else {
				onButton(((Button) chosen).id, 0);
			}
		}
	}

	/** The value typed for the code asked: a text that is no number is left. */
	public final void apply(String value) {
		try {
			// The text is trimmed first, so " 42 " gives 42. A sign is allowed, so "-3" gives -3.
			onButton(asked, Integer.parseInt(value.trim()));
		} catch (NumberFormatException e) {
		}
	}

	public final void confirm() {
	}

	public void paint(GraphicsWrapper target) {
		// under is null until open has run, and then only the box is drawn.
		if (under != null) {
			under.paint(target);
		}
		target.setColor(0x1A2A3A);
		target.fillRect(left, top, width, height);
		target.setColor(0xFFFFFF);
		Font.current.drawString(target, text, textLeft, middleY, 0);
		int count = buttons == null ? 0 : buttons.size();
		for (int i = 0; i < count; i++) {
			Object button = buttons.get(i);
			boolean view = button instanceof ViewButton;
			// Buttons without their own place share 160 px centred on the screen. With 4 buttons
			// they start at centerX - 80, -40, 0 and +40. Multiplying before dividing keeps i /
			// count from rounding to 0.
			int x = view ? ((ViewButton) button).x : s.core.Display.centerX - 80 + 160 * i / count;
			int y = view ? ((ViewButton) button).y : top + height - 20;
			target.setColor(i == focus ? 0xFFCC00 : 0x446688);
			// Shared buttons leave a 4 px gap: 160 / 4 - 4 = 36 px wide. View buttons are always
			// 40 by 16.
			target.fillRect(x, y, view ? 40 : 160 / count - 4, 16);
			target.setColor(i == focus ? 0x000000 : 0xFFFFFF);
			Font.current.drawString(target, view ? ((ViewButton) button).label : ((Button) button).label, x + 2, y + 2, 0);
		}
	}
}
