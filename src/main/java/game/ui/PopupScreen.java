package game.ui;

/**
 * A popup of the given size centred on the screen, with a title, rows of rowHeight below a header
 * and a close button that returns to the screen that opened it.
 */
public class PopupScreen extends BaseWindow {
	public Screen owner;
	public String title;
	public int headerHeight, listHeight, scrollPadding, firstButtonId, buttonHeight;
	public ObjectList components = new ObjectList();
	public Button actionButton = new Button("Ch\u1ecdn", 1, this), closeButton = new Button("\u0110\u00f3ng", -1, this);
	public ScrollBar scrollBar = new ScrollBar();

	public PopupScreen(byte index, Screen owner, String title, int width, int height) {
		super(index);
		this.owner = owner;
		this.title = title;
		this.width = width;
		this.height = height;
		x = Screen.centerX - width / 2;
		y = Screen.centerY - height / 2;
		buttons = new ObjectList();
	}

	public final void setComponents(ObjectList components) {
		this.components = components;
	}

	public final void handleAction(int id, int index) {
		if (id == -1) {
			GameCanvas.showScreen(owner);
		} else {
			ScreenState.selectedIndex = index;
		}
	}

	/** The frame, the title and each row with its button. */
	public void layout(GameGraphics g) {
		owner.layout(g);
		drawWindowFrame(g, x, y, width, height, 0);
		GameFont.titleFont.drawText(g, title, x + width / 2, y + 12, 2);
		for (int i = 0; i < buttons.size(); i++) {
			Button button = (Button) buttons.elementAt(i);
			GameFont.normalFont.drawText(g, (String) TitleList.titles.elementAt(i), x + 10, y + headerHeight + rowHeight * i + 8, 0);
			button.paint(g, button.x, button.y);
		}
	}
}
