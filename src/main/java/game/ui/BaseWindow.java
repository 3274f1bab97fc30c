package game.ui;

/**
 * A window of buttons on the screen; the window below it (parentWindow) is painted and stepped
 * first. Left and right keys move the focus through the buttons, fire presses the focused one.
 */
public class BaseWindow extends Screen {
	public byte index;
	public int x, y, width, height, lineHeight, rowHeight;
	public BaseWindow parentWindow;
	public ObjectList buttons;

	public BaseWindow(byte index) {
		this.index = index;
	}

	/** Lays these buttons out side by side along the bottom, the one at selected focused. */
	public final void setButtons(int selected, ObjectList buttons) {
		this.buttons = buttons;
		for (int i = 0; i < buttons.size(); i++) {
			Button button = (Button) buttons.elementAt(i);
			// Button i is centred at (2i+1)/(2n) of the width: with 2 buttons, at 1/4 and 3/4. Its
			// top sits Button.HEIGHT+8 above the bottom edge.
			button.place(x + width * (2 * i + 1) / (2 * buttons.size()), y + height - Button.HEIGHT - 8, null, button.label);
			// Focus is shown only when the screen is not touch.
			button.focused = i == selected && GameCanvas.isKeyboardMode();
		}
	}

	/** Presses the button under a pointer press. */
	public final void updateButtons() {
		if (GameCanvas.pressed && buttons != null) {
			// The press is consumed before the loop so nothing else sees it this frame. Every
			// button containing the point acts.
			GameCanvas.pressed = false;
			for (int i = 0; i < buttons.size(); i++) {
				Button button = (Button) buttons.elementAt(i);
				if (button.contains(GameCanvas.pressX, GameCanvas.pressY)) {
					button.performAction();
				}
			}
		}
	}

	/** The window's frame: a dark border around a light body. */
	public static void drawWindowFrame(GameGraphics g, int x, int y, int width, int height, int style) {
		g.setColor(0x3C1E0A);
		// The dark colour fills the whole rectangle; the light body is inset 3 on every side,
		// leaving a 3-pixel border.
		g.fillRect(x, y, width, height);
		g.setColor(0x6B4423);
		g.fillRect(x + 3, y + 3, width - 6, height - 6);
	}
}
