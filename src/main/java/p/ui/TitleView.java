package p.ui;

import p.game.Fonts;
import p.loader.Screen;

public final class TitleView
		extends BaseView {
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

		setItems(content);
		scrollBar.init(left + width - 20 + scrollInset,
				top + topMargin - 1,
				bottomMargin - scrollInset,
				-7967666);
	}
}
