package m.ui;

import m.common.ObjectList;
import m.game.InputDialog;
import m.render.Painter;

/**
 * A list window: a title, rows of itemHeight and a command bar of buttons; a press selects a row,
 * the buttons call onEvent with their ids.
 */
public class BaseView {
	public static final int SELECT = 1, BACK = 2, PROFILE = 3, MESSAGE = 4, FRIEND = 5;
	public String title = "";
	public int x, y, width, height;
	public int itemHeight = 40;
	public ObjectList items = new ObjectList();
	public Menu commands = new Menu();
	public Button selectButton = new Button(Texts.selectText, SELECT, this);
	public Button backButton = new Button(Texts.backText, BACK, this);
	public Button profileButton = new Button(Texts.profileText, PROFILE, this);
	public Button messageButton = new Button(Texts.messageText, MESSAGE, this);
	public Button friendButton = new Button(Texts.friendText, FRIEND, this);
	public Button rightButton, escapeButton, fireButton, centerButton;
	public int focusIndex;
	/**
	 * -1 means no row is highlighted.
	 */
	public int selectedIndex = -1;
	public PlayerInfo selected;
	public boolean closed;
	/** Set while the view takes a text from the input dialog. */
	public Object handler;
	/** The last selection applied to the view. */
	public int selection;

	public BaseView() {
	}

	public BaseView(byte style, Menu menu, String title, int width, int height) {
		this.title = title;
		this.width = width;
		this.height = height;
		// Centres the window on the screen; style and menu are not kept.
		x = Screen.centerX - width / 2;
		y = Screen.centerY - height / 2;
	}

	public final void setCommands(int slot, Menu commands) {
	}

	public void onEvent(int id, int extra) {
		if (id == SELECT) {
			update();
		} else if (id == BACK) {
			closed = true;
		} else if (id == MESSAGE) {
			// Stores the row before the dialog opens, so it can be found again when the text comes
			// back.
			m.app.Settings.instance.selection = selectedIndex;
			InputDialog dialog = new InputDialog(Texts.messageText, "");
			handler = dialog;
			dialog.show();
		}
	}

	/** Applies the selection made in the input dialog: the message typed shows on that player's row. */
	public final void apply(int selection) {
		this.selection = selection;
		// A row that is no longer there returns null, and the text is then dropped.
		PlayerInfo player = (PlayerInfo) items.get(selection);
		if (player != null) {
			// handler must still be the InputDialog set by onEvent MESSAGE, or the cast fails.
			player.status = ((InputDialog) handler).text;
		}
		handler = null;
	}

	public void refresh() {
	}

	public void update() {
	}

	public void render() {
	}

	public void paintItem(Painter g, PlayerInfo entry, int x, int y, int width, int height) {
	}

	public void paintRow(Painter g, int index, int x, int y) {
		Object item = items.get(index);
		if (item instanceof PlayerInfo) {
			paintItem(g, (PlayerInfo) item, x, y, width, itemHeight);
		}
	}

	public void paint(Painter g) {
		g.fillRectColored(x, y, width, height, 0x203040);
		g.setColor(0xFFFFFF);
		Fonts.title.drawString(g, title, x + width / 2, y + 2, 2);
		// Rows that would cross the bottom edge are not drawn: with height 132 and itemHeight 16,
		// rows are drawn while 20 + 16(i + 1) ≤ 132, which gives seven rows.
		for (int i = 0; i < items.size() && 20 + (i + 1) * itemHeight <= height; i++) {
			if (i == selectedIndex) {
				g.setColor(0xFFCC00);
				g.drawRect(x, y + 20 + i * itemHeight, width - 1, itemHeight - 1);
			}
			g.setColor(0xFFFFFF);
			paintRow(g, i, x, y + 20 + i * itemHeight);
		}
	}

	/** Keys move the selection and fire opens the row's actions; a press selects the row under it. */
	public void handleInput() {
		// Key 1 moves up, 3 moves down and 5 calls render; each key is released so a held key acts
		// only once.
		if (Input.isKeyDown(1) && selectedIndex > 0) {
			selectedIndex--;
			Input.releaseKey(1);
		} else if (Input.isKeyDown(3) && selectedIndex < items.size() - 1) {
			selectedIndex++;
			Input.releaseKey(3);
		} else if (Input.isKeyDown(5)) {
			render();
			Input.releaseKey(5);
		}
		if (Input.tapped) {
			// The 20 pixels skipped here are the title band above the first row.
			int row = (Input.pointerY - y - 20) / itemHeight;
			// The check against y + 20 is needed because integer division rounds toward zero, so a
			// press just above the list would otherwise give row 0.
			if (Input.pointerY >= y + 20 && row < items.size()) {
				selectedIndex = row;
				update();
			}
			// The tap is consumed even when it misses every row.
			Input.tapped = false;
		}
	}
}
