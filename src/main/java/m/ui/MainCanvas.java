package m.ui;

import m.render.Painter;

/**
 * What the game canvas shares with the views: whether the device has a touch screen, the popup
 * menu and the height of a text line.
 */
public final class MainCanvas {
	public static boolean touchScreen;
	public static final Popup popup = new Popup();
	public static int lineHeight = 14;

	/**
	 * The popup menu: the buttons shown and their title. Up/down move the focus, FIRE or a tap on a
	 * line presses its button and closes the popup; the right soft key closes it.
	 */
	public static final class Popup {
		public Menu menu;
		public String title;
		public int focus;
		private int left, top;

		/**
		 * The position is not used; the focus always restarts at the first button.
		 */
		public final void show(Menu menu, int position, String title) {
			this.menu = menu;
			this.title = title;
			focus = 0;
		}

		public final void update() {
			int count = menu.getCount();
			if (Input.isKeyDown(1)) {
				Input.releaseKey(1);
				// Adding count before subtracting keeps the result non-negative: with 3 buttons,
				// focus 0 goes to 2. The menu must hold at least one button, or the modulus
				// divides by zero.
				focus = (focus + count - 1) % count;
			} else if (Input.isKeyDown(3)) {
				Input.releaseKey(3);
				focus = (focus + 1) % count;
			} else if (Input.isKeyDown(5)) {
				press(focus);
				Input.releaseKey(5);
			} else if (Input.tapped) {
				// Row 0 is the title. With lineHeight 14 and top 100, a tap at y 130 gives
				// (130-100-14)/14 = 1, the second button.
				int line = (Input.pointerY - top - lineHeight) / lineHeight;
				// The first test rejects the title, where the division rounds toward zero and
				// would also give 0.
				if (Input.pointerY >= top + lineHeight && line < count) {
					press(line);
				}
				Input.tapped = false;
			}
		}

		private void press(int line) {
			Button button = (Button) menu.buttons.get(line);
			// Closing before pressing lets the button open a new popup without it being cleared
			// afterwards.
			menu = null;
			button.press();
		}

		public final void paint(Painter g) {
			if (menu != null) {
				// One line per button plus the title, and 4 pixels more: 3 buttons give 4*14+4 =
				// 60. left and top are kept for the tap test in update, so taps use the last
				// painted place.
				int width = 120, height = (menu.getCount() + 1) * lineHeight + 4;
				left = Screen.centerX - width / 2;
				top = Screen.centerY - height / 2;
				m.game.Gfx.drawPanel(g, left, top, width, height, 0);
				Fonts.regular.drawString(g, title, Screen.centerX, top + 1, 2);
				for (int i = 0; i < menu.getCount(); i++) {
					g.setColor(i == focus ? 0xFFCC00 : 0xFFFFFF);
					Fonts.regular.drawString(g, ((Button) menu.buttons.get(i)).label, left + 8, top + (i + 1) * lineHeight, 0);
				}
			}
		}
	}
}
