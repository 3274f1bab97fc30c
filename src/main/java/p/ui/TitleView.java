package p.ui;

import p.engine.GameCanvas;
import p.game.Fonts;
import p.game.Ui;
import p.graphics.GraphicsWrapper;
import p.loader.Screen;
import p.state.Tracker;

public final class TitleView
		extends BaseView {
	/** The rows shown: three sections fit under the title. */
	public final Tracker range = new Tracker(0, 3);

	public TitleView(ScreenHost host) {
		super((byte) 0, host, "Danh hiệu", 240, 200);

		// Without the flag the view is capped at 160 wide and gets back and close items in the
		// content list; with it, the close item is placed manually at the top-right instead.
		if (!Prefs.hasFlag) {
			if (width > 160) {
				width = 160;
			}

			// keep the narrowed view centred on screen
			left = Screen.centerX - width / 2;
		}

		topMargin = 35;
		sectionHeight = 53;
		// For example, a height of 200 gives 200 - 35 - 10 = 155.
		bottomMargin = height - topMargin - 10;
		content.clear();

		if (!Prefs.hasFlag) {
			content.add(backItem);
		}

		if (Prefs.hasFlag) {
			closeItem.configure(left + 20 + width - 36, top + 16 + 8, Icons.close, "");
		} else {
			content.add(closeItem);
		}

		UiState.screenId = 7;
		UiState.selectedIndex = -1;
		for (int i = 0; i < Titles.count(); i++) {
			ItemRow itemRow = new ItemRow("Xem", 7, i, this);
			itemRow.layout(left + width - 48,
					top + topMargin + sectionHeight * i + 28 + 3,
					Fonts.small,
					itemRow.caption);
			list.add(itemRow);

			// Only the first row's height is recorded, so every row is taken to share it.
			if (rowHeight == 0) {
				rowHeight = itemRow.height;
			}
		}

		// the back and close items are laid out with the rows, so a tap finds them before a paint
		backItem.layout(left + 4, top + 2, Fonts.small, backItem.caption);
		closeItem.layout(left + width - 12 - Fonts.small.stringWidth(closeItem.caption), top + 2, Fonts.small,
				closeItem.caption);
		setItems(content);
		scrollBar.init(left + width - 20 + scrollInset,
				top + topMargin - 1,
				bottomMargin - scrollInset,
				-7967666);
	}

	/**
	 * Up/down move over the rows, then the back and close items; fire or a tap on a row's "Xem"
	 * shows that title beside the name, on back or close the view closes.
	 */
	public final void update() {
		int count = list.size() + content.size();
		int chosen = -1;
		if (GameCanvas.keyPressed[2]) {
			GameCanvas.clearKey(2);
			UiState.selectedIndex = (Math.max(UiState.selectedIndex, 0) + count - 1) % count;
		} else if (GameCanvas.keyPressed[8]) {
			GameCanvas.clearKey(8);
			UiState.selectedIndex = (UiState.selectedIndex + 1) % count;
		} else if (GameCanvas.keyPressed[5]) {
			GameCanvas.clearKey(5);
			chosen = UiState.selectedIndex;
		}
		// keep the selected row among the rows shown
		if (UiState.selectedIndex >= 0 && UiState.selectedIndex < list.size()) {
			range.step = range.offset = UiState.selectedIndex < range.startIndex ? UiState.selectedIndex - range.startIndex
					: Math.max(0, UiState.selectedIndex - range.endIndex + 1);
			range.advance();
		}
		if (GameCanvas.pointerPressed) {
			for (int i = 0; i < count; i++) {
				ItemRow row = row(i);
				if (row.width > 0 && GameCanvas.pointerIn(row.x, row.y - shift(row), row.width, row.height)) {
					chosen = UiState.selectedIndex = i;
				}
			}
		}
		if (chosen >= list.size()) {
			closed = true;
		} else if (chosen >= 0) {
			Titles.shown = (String) Titles.list.get(row(chosen).index);
		}
	}

	private ItemRow row(int i) {
		return (ItemRow) (i < list.size() ? list.get(i) : content.get(i - list.size()));
	}

	/** How far a row is moved up by the rows scrolled past. */
	private int shift(ItemRow row) {
		return row.index >= 0 ? range.startIndex * sectionHeight : 0;
	}

	public final void paint(GraphicsWrapper g) {
		Ui.drawBox(g, left, top, width, height, (byte) 1, 0);
		g.setColor(0x000000);
		Fonts.bold.drawString(g, title, left + width / 2, top + 22, 2);
		for (int i = 0; i < list.size() + content.size(); i++) {
			ItemRow row = row(i);
			int y = row.y - shift(row);
			if (row.index >= 0 && (row.index < range.startIndex || row.index >= range.endIndex)) {
				continue;
			}
			if (row.index >= 0) {
				g.setColor(0x000000);
				Fonts.small.drawString(g, (String) Titles.list.get(row.index), left + 8, y - 20, 0);
			}
			Ui.drawBox(g, row.x, y, row.width, row.height, i == UiState.selectedIndex);
			g.setColor(0x000000);
			Fonts.small.drawString(g, row.caption, row.x + row.width / 2, y + 3, 2);
		}
	}
}
