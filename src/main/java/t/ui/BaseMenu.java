package t.ui;

import t.game.App;
import t.game.Base;
import t.game.BitmapFont;
import t.game.GameCanvas;
import t.game.Gui;
import t.game.ObjectList;
import t.game.Screen;
import t.game.ScrollBar;
import t.gui.Frame;
import t.gui.FrameRenderer;
import t.gui.OverlayState;
import t.gui.PanelEntry;
import t.motion.MathUtil;
import t.render.Painter;

/**
 * A menu dialog of width by height centred on the canvas over its owner: a title, the titles in rows
 * of itemHeight under a header drawn as cards, each with its button over it, and a scroll bar. Up/down moves the
 * highlight; select (the first shown item, or the select key) picks the highlighted row, a row's
 * button picks its row, close (the last shown item) returns to the owner.
 */
public abstract class BaseMenu extends Base {
	public int headerHeight, itemHeight, contentHeight, scrollInset = 4;
	public ObjectList items = new ObjectList(), rows = new ObjectList(), shown;
	public MenuItem headerItem, closeButton;
	public ScrollBar scrollBar = new ScrollBar();
	public final Screen owner;
	public final String title;
	public final FrameRenderer cards = new FrameRenderer();

	public BaseMenu(byte kind, Screen owner, String title, int width, int height) {
		super(kind);
		this.owner = owner;
		this.title = title;
		this.width = width;
		this.height = height;
		// Centres the menu on the canvas: a menu 200 wide with centerX 120 starts at x = 20.
		x = GameCanvas.centerX - width / 2;
		y = GameCanvas.centerY - height / 2;
		// Type 1 with index -1 picks the highlighted row, and type -1 closes the menu.
		headerItem = new MenuItem(Hints.select, 1, -1, this);
		closeButton = new MenuItem("X", -1, -1, this);
		OverlayState.visible = true;
	}

	public final void setItems(ObjectList items) {
		// Keeps the list itself, not a copy. Its first and last entries become the two soft-key
		// commands.
		shown = items;
	}

	/** -1 closes, 1 picks the highlighted row, any other picks the row of param. */
	public void onCommand(int command, int param) {
		if (command == -1) {
			App.instance.show(owner);
		} else {
			// Type 1 takes the highlighted row and any other type takes the row it carries, and
			// the choice also becomes the highlight.
			MenuState.selectedIndex = command == 1 ? cards.highlighted : param;
			cards.highlighted = MenuState.selectedIndex;
		}
	}

	public void softKey(int side) {
		// With nothing shown, soft keys fall back to the base handling. Side 0 presses the first
		// item and any other side presses the last, which is the same item when only one is shown.
		if (shown == null || shown.size() == 0) {
			super.softKey(side);
		} else {
			((MenuItem) shown.get(side == 0 ? 0 : shown.size() - 1)).press();
		}
	}

	public void handleInput() {
		int count = rows.size();
		if (count > 0 && (Screen.isKeyDown(1) || Screen.isKeyDown(3))) {
			cards.highlighted = MathUtil.clamp(cards.highlighted + (Screen.isKeyDown(1) ? -1 : 1), count - 1, true);
			Screen.clearKeyDown(1);
			Screen.clearKeyDown(3);
			// Scrolls to the highlighted row's top. The limit is how far the rows overrun the
			// content area and is never below 0: ten rows of 20 in a 120 area give 80.
			scrollBar.update(cards.highlighted * itemHeight, Math.max(0, count * itemHeight - contentHeight));
			scrollBar.scanY();
		}
		if (Screen.keyEvents[5]) {
			// The key event is consumed before the press, so it is handled once.
			Screen.clearKeyEvent(5);
			headerItem.press();
		}
		if (Gui.clicked) {
			Gui.clicked = false;
			for (int i = 0; i < count; i++) {
				MenuItem row = (MenuItem) rows.get(i);
				// Rows are drawn shifted up by the scroll offset, so the hit test subtracts it
				// too. Every row under the pointer is pressed, not only the first.
				if (Gui.mouseIn(row.x, row.y - scrollBar.offset, MenuItem.WIDTH, row.height)) {
					row.press();
				}
			}
			// The close button does not scroll, and it takes clicks only once it has an image.
			if (closeButton.image != null && Gui.mouseIn(closeButton.x, closeButton.y, MenuItem.WIDTH, closeButton.height)) {
				closeButton.press();
			}
		}
	}

	public void paint(Painter g) {
		// The owner is painted first so the menu lies over it.
		owner.paint(g);
		Screen.resetClip(g);
		drawFrame(g, x, y, width, height, 0);
		g.setColor(0x3B2411);
		BitmapFont.bold.drawString(g, title, x + width / 2, y + 12, 2);
		int top = y + headerHeight;
		// Cards are filled from the rows only while the card list is empty, so rows added later
		// are not picked up.
		if (cards.targets.targets.size() == 0) {
			for (int i = 0; i < rows.size(); i++) {
				cards.targets.targets.addElement(rows.get(i));
			}
		}
		cards.rowHeight = itemHeight;
		// Clips to the content area so that scrolled rows stay inside the frame.
		g.setClipRect(x + 2, top, width - 4, contentHeight);
		Painter.saveTranslation();
		g.translate(0, -scrollBar.offset);
		for (int i = 0; i < rows.size(); i++) {
			// Row i takes title i, so Titles must hold at least as many entries as there are rows,
			// or elementAt throws.
			cards.drawFrame(g, new PanelEntry(new Frame(null, (String) Titles.titles.elementAt(i))), x + 4, top + itemHeight * i, i, width - 24);
		}
		// A negative highlight draws no panel.
		if (cards.highlighted >= 0) {
			cards.drawPanel(g, x + 4, top, width - 24);
		}
		// The translation is restored before the scroll bar and the close button are drawn, so
		// those two do not scroll.
		Painter.restoreTranslation();
		Screen.resetClip(g);
		if (scrollBar.maxOffset > 0) {
			scrollBar.paint(g);
		}
		if (closeButton.image != null) {
			closeButton.render(g);
		}
		g.setColor(0x3B2411);
		for (int i = 0; shown != null && i < shown.size(); i++) {
			MenuItem item = (MenuItem) shown.get(i);
			// The first caption goes at the left and every later one at the same right-hand spot,
			// so only the first and last can be read.
			BitmapFont.regular.drawString(g, item.caption, i == 0 ? x + 4 : x + width - 4, y + height - 16, i == 0 ? 0 : 1);
		}
	}
}
