/*
 * Builds a panel that lists the entries in Titles, one row each with a view button near the row's
 * right edge, and paints each entry's text plus a two-pixel scroll-bar line. When Resources.loaded
 * is false, the width is capped at 160 and the header and footer go into content; otherwise the
 * footer button is placed at the top-right.
 */
package s.menu;

import s.core.Display;
import s.gfx.GraphicsWrapper;
import s.graphics.Resources;
import s.ui.Font;
import s.gui.Host;

public final class TitleMenu
extends MenuPanel {
    public TitleMenu(Host menuHost) {
        super((byte) 0, menuHost, "Danh hi\u1ec7u", 240, 200);
        if (!Resources.loaded) {
            // The cap comes first because rowHeight then sets menuWidth and every button's x.
            if (rowHeight > 160) {
                rowHeight = 160;
            }
            // centre the panel horizontally
            menuWidth = Display.centerX - rowHeight / 2;
        }
        titleOffset = 35;
        listPadding = 53;
        // With panelHeight 200 this gives 200 - 35 - 10 = 155; the scroll bar uses this minus
        // scrollBarWidth.
        layoutWidth = panelHeight - titleOffset - 10;
        content.clear();
        if (!Resources.loaded) {
            content.add(headerItem);
        }
        if (Resources.loaded) {
            footerButton.place(menuWidth + 20 + rowHeight - 36, menuTop + 16 + 8, Images.footerImage, "");
        } else {
            content.add(footerButton);
        }
        layout.columns = 7;
        layout.selected = -1;
        // one "view" button per row
        for (int i = 0; i < Titles.count(); i++) {
            ViewButton viewButton;
            (viewButton = new ViewButton("Xem", 7, i, this))
                    .attach(menuWidth + rowHeight - 48,
                            menuTop + titleOffset + listPadding * i + 28 + 3,
                            ButtonStyles.normal,
                            viewButton.label);
            Controls.add(viewButton);
            // Only the first button's id is kept.
            if (firstButtonId == 0) {
                firstButtonId = viewButton.id;
            }
        }
        setContent(content);
        ScrollBar.setup(menuWidth + rowHeight - 20 + scrollBarWidth,
                menuTop + titleOffset - 1,
                layoutWidth - scrollBarWidth,
                -7967666);
        buttons = Controls.buttons;
    }

    /** The box, the title, each title's row with its view button, and the scroll bar. */
    public final void paint(GraphicsWrapper target) {
        super.paint(target);
        for (int i = 0; i < Titles.count(); i++) {
            // The text sits 19 pixels above its row's button.
            Font.current.drawString(target, (String) Titles.titles.get(i), menuWidth + 8, menuTop + titleOffset + listPadding * i + 12, 0);
        }
        target.setColor(ScrollBar.color);
        target.fillRect(ScrollBar.x, ScrollBar.y, 2, ScrollBar.height);
    }
}
