/*
 * Shows a stage's entries in a scrollable, clipped panel drawn over the stage itself, with a
 * scroll bar and a row of buttons below. The constructor sizes and centres the screen from the app
 * size, builds the buttons and scroll view, and wraps each entry's text once. Each frame, update
 * advances the stage, scroll view and bar. handleInput moves button focus and the scrolled row,
 * and paint draws the frame, the shifted entries and the buttons. The -1 and 0 given to the
 * buttons match the two cases onCommand handles.
 */
package t.game;

import t.motion.MathUtil;
import t.render.Painter;

/**
 * Screen that lists the entries of a stage in a scrollable panel,
 * with a row of buttons under it.
 */
public final class Step extends Base {

	private ScrollView scrollView;

	private Stage stage;

	private Button backButton;

	private ObjectList buttons = new ObjectList();

	/** Index of the focused button */
	private int selectedButton;

	/** Row the list is scrolled to */
	private int currentRow = 0;

	/** Height of the visible part of the list */
	private int viewHeight;

	private int padding;

	private ScrollBar scrollBar = new ScrollBar();


	public Step(byte kind, Stage stage) {
		super(kind);
		this.stage = stage;
		// Screens wider than 180 keep a 10-pixel margin on each side: a width of 240 gives 220.
		// Narrower screens use the full width.
		if (App.instance.width > 180) {
			width = App.instance.width - 20;
		} else {
			width = App.instance.width;
		}
		height = App.instance.height;
		x = GameCanvas.centerX - width / 2;
		y = GameCanvas.centerY - height / 2;
		selectedButton = 0;
		currentRow = 0;
		rowHeight = 29;
		padding = 5;
		// The visible list height is the screen height less 80 and one button height.
		viewHeight = height - 80 - Button.defaultHeight;
		backButton = new Button(Strings.backLabel, -1, this);
		buttons.clear();
		// selectedButton indexes this list, so index 0 is the back button and 1 is start.
		buttons.add(backButton);
		buttons.add(new Button(Strings.startLabel, 0, this));
		registerButtons(0, buttons);
		// How far the list overflows its view: at 29 per row with a view of 100 and padding 5, ten
		// entries give 290 - 100 + 10 = 200.
		int contentHeight = stage.details.count * rowHeight - viewHeight + (padding << 1);
		// The overflow is passed even when it is negative, which happens when all entries fit.
		// paint shows the scroll bar only when the view's maxOffset is above zero.
		scrollView = new ScrollView(x + 10, y + 68, width - 20 - padding, viewHeight, contentHeight, true);
		scrollBar.setBounds(x + width - 10, y + 69, viewHeight, -7967666);
		// Wrap the text of every entry to the width of the list
		for (int i = 0; i < stage.details.items.size(); i++) {
			Entry entry = (Entry) stage.details.items.get(i);
			// Wrapping here once keeps paint from re-wrapping on every frame.
			entry.lines = BitmapFont.regular.wrap(entry.name + " " + entry.text, width - 70);
		}
	}


	/**
	 * -1 returns to the previous screen, 0 starts a session for this stage's id narrowed to a
	 * byte, and any other command is ignored.
	 */
	public final void onCommand(int command, int param) {
		switch (command) {
			case -1:
				App.instance.show(Screen.previous);
				return;
			case 0:
				Session.get().start((byte) stage.id);
				break;
			default:
				break;
		}
	}


	public final void paint(Painter g) {
		if (stage != null) {
			stage.paint(g);
		}
		Screen.resetClip(g);
		int textX = x + 10;
		int textY = y + 38;
		drawFrame(g, x, y, width, height, 0);
		g.setColor(-805042);
		g.fillRect(x + 10, y + 16, width - 20, 16);
		Ui.drawLabel(g, Strings.title, x + width / 2, y + 18, 2, 6, 5);
		BitmapFont.bold.drawString(g, Strings.countLabel + " " + Util.format(stage.details.count) + " ", textX, textY, 0);
		BitmapFont.bold.drawString(g, Strings.subtitle, textX, textY + 14, 0);
		Ui.drawPanel(g, textX, textY + 30, width - 20 - padding, viewHeight, (byte) 0, 4);
		Screen.resetClip(g);
		// The clip stops the shifted rows from drawing outside the panel.
		g.setClipRect(x + 10, y + 68, width - 20 - padding, viewHeight);
		Painter.saveClip();
		Painter.saveTranslation();
		// Shifting up by the scroll offset lets the rows be drawn at fixed positions and still
		// scroll.
		g.translate(0, -scrollView.offset);
		drawEntries(g, x + 10, y + 73);
		Screen.resetClip(g);
		Painter.restoreClip();
		Painter.restoreTranslation();
		Screen.resetClip(g);
		if (scrollView.maxOffset > 0) {
			scrollBar.paint(g);
		}
		if (buttons != null) {
			for (int i = 0; i < buttons.size(); i++) {
				Button button = (Button) buttons.get(i);
				button.paint(g, button.x, button.y);
			}
		}
	}


	private void drawEntries(Painter g, int left, int top) {
		if (stage != null) {
			for (int i = 0; i < stage.details.count; i++) {
				((Entry) stage.details.items.get(i)).draw(g, left + padding, top);
				// Rows are laid out rowHeight apart, starting from the given top.
				top += rowHeight;
			}
		}
	}


	public final void update() {
		if (stage != null) {
			stage.update();
		}
		super.update();
		scrollView.update();
		scrollBar.update(scrollView.offset, scrollView.maxOffset);
	}


	public final void handleInput() {
		if (buttons != null) {
			int count = buttons.size();
			if (Screen.keysEnabled() && count > 0) {
				int previous = selectedButton;
				if (Screen.isKeyDown(0)) {
					selectedButton--;
					Screen.clearKeyDown(0);
				} else if (Screen.isKeyDown(2)) {
					selectedButton++;
					Screen.clearKeyDown(2);
				}
				// This keeps the focus index within the list, bounded by its last index.
				selectedButton = MathUtil.clamp(selectedButton, count - 1, false);
				// Focus flags are only rewritten when the selection actually changed.
				if (previous != selectedButton && Screen.keysEnabled()) {
					for (int i = 0; i < count; i++) {
						Button button = (Button) buttons.get(i);
						if (i == selectedButton) {
							button.focused = true;
						} else {
							button.focused = false;
						}
					}
				}
			}
		}

		// Scroll the list one row up or down
		boolean scrolled = false;
		if (Screen.isKeyDown(1)) {
			currentRow--;
			Screen.clearKeyDown(1);
			scrolled = true;
		} else if (Screen.isKeyDown(3)) {
			currentRow++;
			Screen.clearKeyDown(3);
			scrolled = true;
		}
		if (scrolled) {
			currentRow = MathUtil.clamp(currentRow, stage.details.count - 1, false);
			// This centres the row below the current one: with row 3, 29 per row and a view of
			// 100, it scrolls to 4*29 - 50 = 66.
			scrollView.scrollTo((currentRow + 1) * rowHeight - viewHeight / 2);
		}

		// Key event 5 presses whichever button has focus, and is cleared so it fires only once.
		if (Screen.keyEvents[5]) {
			Screen.clearKeyEvent(5);
			if (buttons != null && selectedButton < buttons.size()) {
				((Button) buttons.get(selectedButton)).press();
			}
		}
		afterInput();
	}


	/**
	 * Clears the base state, the scroll position and each button.
	 */
	public final void reset() {
		super.reset();
		scrollView.reset();
		if (buttons != null) {
			for (int i = 0; i < buttons.size(); i++) {
				((Button) buttons.get(i)).reset();
			}
		}
	}

}
