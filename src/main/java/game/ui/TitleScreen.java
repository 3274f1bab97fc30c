/*
 * Builds a popup with one "Xem" button per TitleList entry, stacked down its right edge, plus a
 * scroll bar beside the list. With touch input the close button is placed in the top-right corner;
 * otherwise the action and close buttons are added as components.
 */
package game.ui;

import game.data.Config;

public final class TitleScreen
        extends PopupScreen {

    public TitleScreen(Screen owner) {
        super((byte) 0, owner, "Danh hi\u1ec7u", 240, 200);
        // Without touch input the popup is capped in width and centered horizontally
        if (!Config.isTouch) {
            if (width
                    > 160) {
                width = 160;
            }
            // With the cap, a 240-wide popup becomes 160 wide and x = Screen.centerX - 80.
            x = Screen.centerX
                    - width
                    / 2;
        }
        headerHeight = 35;
        rowHeight = 53;
        // With height 200, the list area is 200 - 35 - 10 = 155 pixels.
        listHeight = height
                - headerHeight
                - 10;
        components.clear();
        if (!Config.isTouch) {
            components.add(actionButton);
        }
        if (Config.isTouch) {
            closeButton.place(x
                    + 20
                    + width
                    - 36,
                    y
                    + 16 + 8,
                    Icons.close,
                    "");
        } else {
            components.add(closeButton);
        }
        ScreenState.screenId = 7;
        ScreenState.selectedIndex = -1;
        for (int i = 0; i
                < TitleList.count(); i++) {
            Button item;
            (item = new Button("Xem",
                    7, i, this))
                    .place(x
                    + width
                    - 48,
                    y
                    + headerHeight
                    + rowHeight
                    * i + 28 + 3,
                    Icons.viewIcon,
                    item.label);
            buttons.add(item);
            // Keeps the id of the first button created while firstButtonId is still 0.
            if (firstButtonId
                    == 0) {
                firstButtonId = item.id;
            }
        }
        setComponents(components);
        scrollBar.configure(x
                + width
                - 20
                + scrollPadding,
                y
                + headerHeight
                - 1,
                listHeight
                - scrollPadding,
                -7967666);
    }
}
