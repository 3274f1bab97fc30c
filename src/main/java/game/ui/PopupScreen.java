package game.ui;

/**
 * A popup of the given size centred on the screen, with a title, rows of rowHeight below a header
 * (each with its button) and its components (the choose and close buttons) along the bottom; the
 * close button returns to the screen that opened it. The arrow keys move the focus over the row
 * buttons, then the components; fire or a tap presses a button. A row's button marks its row,
 * "Chọn" the row that had the focus last.
 */
public class PopupScreen extends BaseWindow {
	public Screen owner;
	public String title;
	public int headerHeight, listHeight, scrollPadding, firstButtonId, buttonHeight, focus;
	public ObjectList components = new ObjectList();
	public Button actionButton = new Button("Ch\u1ecdn", 1, this), closeButton = new Button("\u0110\u00f3ng", -1, this);
	public ScrollBar scrollBar = new ScrollBar();

	public PopupScreen(byte index, Screen owner, String title, int width, int height) {
		super(index);
		this.owner = owner;
		this.title = title;
		this.width = width;
		this.height = height;
		// Centred using integer halves of the size.
		x = Screen.centerX - width / 2;
		y = Screen.centerY - height / 2;
		// Starts with no row buttons, so focus covers only the components until rows are added.
		buttons = new ObjectList();
	}

	/** Lays the components out side by side along the bottom; the first row's button (or component) has the focus. */
	public final void setComponents(ObjectList components) {
		this.components = components;
		for (int i = 0; i < components.size(); i++) {
			Button button = (Button) components.elementAt(i);
			// Same spacing as BaseWindow.setButtons, but each button keeps its own icon.
			button.place(x + width * (2 * i + 1) / (2 * components.size()), y + height - Button.HEIGHT - 8, button.icon, button.label);
		}
		// Focus is set after layout, on row 0, or on the first component when there are no rows.
		setFocus(0);
	}

	private Button button(int index) {
		// Rows come first, then components: with 3 rows, index 3 is the first component.
		return (Button) (index < buttons.size() ? buttons.elementAt(index) : components.elementAt(index - buttons.size()));
	}

	private void setFocus(int focus) {
		// The upper bound is the count of rows plus components, minus one.
		this.focus = Utils.clamp(focus, buttons.size() + components.size() - 1, false);
		// "Chọn" marks the row that had the focus last (a tap gives the focus too)
		if (this.focus < buttons.size()) {
			actionButton.index = this.focus;
		}
		for (int i = 0; i < buttons.size() + components.size(); i++) {
			// Focus is shown only when the screen is not touch.
			button(i).focused = i == this.focus && GameCanvas.isKeyboardMode();
		}
	}

	public void refresh() {
		// Left or up moves back and right or down moves forward, one step a frame.
		if (GameCanvas.isKeyPressed(0) || GameCanvas.isKeyPressed(1)) {
			setFocus(focus - 1);
		} else if (GameCanvas.isKeyPressed(2) || GameCanvas.isKeyPressed(3)) {
			setFocus(focus + 1);
		}
		for (int i = 0; i < buttons.size() + components.size(); i++) {
			// A tap on a button takes the focus and acts, then ends the frame's input, so fire is
			// not checked after it.
			if (GameCanvas.pressed && button(i).contains(GameCanvas.pressX, GameCanvas.pressY)) {
				setFocus(i);
				button(i).performAction();
				return;
			}
		}
		if (GameCanvas.isKeyPressed(5)) {
			button(focus).performAction();
		}
	}

	public final void handleAction(int id, int index) {
		if (id == -1) {
			// Close (-1) returns to the opener; any other id only marks the button's index as
			// selected.
			GameCanvas.showScreen(owner);
		} else {
			ScreenState.selectedIndex = index;
		}
	}

	/** The frame, the title, each row with its button (the marked row in yellow) and the components. */
	public void paint(GameGraphics g) {
		// The opener is painted first so the popup is drawn over it.
		owner.paint(g);
		drawWindowFrame(g, x, y, width, height, 0);
		GameFont.titleFont.drawText(g, title, x + width / 2, y + 12, 2);
		for (int i = 0; i < buttons.size(); i++) {
			// Row text comes from TitleList.titles by index, so it must hold at least as many
			// entries as there are row buttons.
			Button button = (Button) buttons.elementAt(i);
			(i == ScreenState.selectedIndex ? GameFont.digitFont : GameFont.normalFont).drawText(g, (String) TitleList.titles.elementAt(i), x + 10,
					y + headerHeight + rowHeight * i + 8, 0);
			button.paint(g, button.x, button.y);
		}
		for (int i = 0; i < components.size(); i++) {
			Button button = (Button) components.elementAt(i);
			button.paint(g, button.x, button.y);
		}
	}
}
