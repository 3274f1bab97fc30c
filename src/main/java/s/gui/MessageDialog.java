/*
 * Builds a centred 280 by 230 dialog, clipped to screen height, derives row and button positions
 * from its bounds, then creates an action button and a close button. With the corner-close setting
 * on, the close button goes near the top-right corner and setup ends there. Otherwise it goes to
 * the toolbar, becomes the default button, and the action button is enabled.
 */
package s.gui;

import s.core.Display;
import s.core.Settings;
import s.ui.ElementList;

public final class MessageDialog
        extends BaseDialog {

    public MessageDialog() {
        offset = 0;
        width = 280;
        height = 230;
        // The height is clamped first because every position below is derived from it.
        if (height
                > Display.height) {
            height = Display.height;
        }
        left = Display.centerX
                - width
                / 2;
        top = Display.centerY
                - height
                / 2;
        textLeft = left
                + 110;
        middleY = top
                + height
                / 2 + 6;
        // With height 230 this gives 205 / 5 + 5 = 46.
        rowHeight = (height
                - 25) / 5 + 5;
        buttonX = left
                + width
                - 50;
        listTop = top
                + 22
                + rowHeight;
        layoutContents();
        closeButton = new Button(Labels.CLOSE,
                -1, this);
        actionButton = new Button("",
                1, this);
        // With rowHeight 46, y is listTop + 46 * 5 / 2 = listTop + 115.
        actionButton.place(buttonX
                + 1,
                listTop
                + rowHeight
                * 5 / 2,
                defaultSkin,
                "");
        buttons = new ElementList();
        buttons.add(actionButton);
        buttons.add(closeButton);
        // Close button sits in the top-right corner, kept inside the screen
        if (Settings.cornerCloseButton) {
            int i;
            if ((i = left
                    + width
                    - 13)
                    > Display.width
                    - 9) {
                i = Display.width
                        - 9;
            }
            // x is pulled back to Display.width - 9 when the corner would pass that edge.
            closeButton.place(i,
                    top
                    + 13,
                    Skins.CLOSE,
                    "");
            // Returning here skips the toolbar, default-button, state and enable steps.
            return;
        }
        Toolbar.add(closeButton,
                2);
        defaultButton = closeButton;
        state = 1;
        actionButton.enabled = true;
    }
}
