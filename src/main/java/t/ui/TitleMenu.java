/*
 * Builds the titles menu with one "Xem" button per title, stacked in rows; the width and the
 * close-button placement depend on the screen size, and it sets MenuState to type 7 with
 * selectedIndex -1.
 */
package t.ui;

import t.game.Screen;
import t.game.GameCanvas;

public final class TitleMenu extends BaseMenu {

    public TitleMenu(Screen owner) {
        super((byte) 0, owner, "Danh hi\u1ec7u", 240, 200);
        // Small screens get a narrower, horizontally centred menu
        if (!Device.largeScreen) {
            if (width > 160) {
                width = 160;
            }
            // With width 160 and a centerX of 120, x becomes 40.
            x = GameCanvas.centerX - width / 2;
        }
        headerHeight = 35;
        itemHeight = 53;
        // The content area is the height left after the header, minus 10 pixels.
        contentHeight = height - headerHeight - 10;
        items.clear();
        if (!Device.largeScreen) {
            items.add(headerItem);
        }
        if (Device.largeScreen) {
            // Large screens draw the close button near the top-right corner instead of adding it
            // to items.
            closeButton.place(x + 20 + width - 36, y + 16 + 8, UiImages.closeIcon, "");
        } else {
            items.add(closeButton);
        }
        MenuState.menuType = 7;
        MenuState.selectedIndex = -1;
        for (int i = 0; i < Titles.count(); i++) {
            // Buttons step down by itemHeight per index, so for i=2 the y is y+35+106+31, which is
            // y+172.
            MenuItem item;
            (item = new MenuItem("Xem", 7, i, this))
                    .place(x + width - 48,
                    y + headerHeight + itemHeight * i + 28 + 3,
                    Sprites.buttonImage,
                    item.caption);
            rows.add(item);
            // rowHeight is taken only from the first button.
            if (rowHeight == 0) {
                rowHeight = item.height;
            }
        }
        setItems(items);
        scrollBar.setBounds(x + width - 20 + scrollInset,
                y + headerHeight - 1,
                contentHeight - scrollInset,
                -7967666);
    }
}
