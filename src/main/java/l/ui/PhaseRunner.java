/*
 * Advances one frame of a scrolling list view with soft buttons. It animates the scroller, updates
 * the left, right and centre soft buttons from their hit zones, releases every control, and moves
 * each row's item by the scroll offset. It then maps a click inside the list to a row: the first
 * click on a row selects it, and a click on the already selected row calls activateSelected.
 */
package l.ui;

import l.game.Screen;

public final class PhaseRunner
        extends BaseView {

    public final void update() {
        scroller.animate();
        if (Input.touchScreen) {
            // left soft button
            if (leftButton
                    != null) {
                // A pressed button is released on the next update, so a press lasts one frame. Its
                // hit zone starts 5 px above the soft key and is 10 px taller than it. For
                // example, with Screen.height 320 and softKeyHeight 20, the zone spans y 295 to
                // 325.
                if (leftButton.isPressed()) {
                    leftButton.release();
                } else if (Input.isPressedIn(0,
                        Screen.height
                        - Input.softKeyHeight
                        - 5,
                        Input.softKeyHalfWidth
                        << 1,
                        Input.softKeyHeight
                        + 10)) {
                    leftButton.press();
                }
            }
            // right soft button
            if (rightButton
                    != null) {
                if (rightButton.isPressed()) {
                    rightButton.release();
                } else if (Input.isPressedIn(Screen.width
                        - (Input.softKeyHalfWidth
                        << 1),
                        Screen.height
                        - Input.softKeyHeight
                        - 5,
                        Input.softKeyHalfWidth
                        << 1,
                        Input.softKeyHeight
                        + 10)) {
                    rightButton.press();
                }
            }
            // centre soft button
            if (centerButton
                    != null) {
                if (centerButton.isPressed()) {
                    centerButton.release();
                } else if (Input.isPressedIn(Screen.centerX
                        - Input.softKeyHalfWidth,
                        Screen.height
                        - Input.softKeyHeight
                        - 5,
                        Input.softKeyHalfWidth
                        << 1,
                        Input.softKeyHeight
                        + 10)) {
                    centerButton.press();
                }
            }
        }
        if (controls
                != null) {
            for (int i = 0; i
                    < controls.size(); i++) {
                ((Button) controls.get(i))
                        .release();
            }
        }
        // lay out the item of each visible row, shifted by the scroll offset
        for (int i = 0; i
                < items.size(); i++) {
            // With listY 10, titleHeight 20, rowHeight 30, i 2 and offset 0, rowY is 118, so the
            // item sits 48 px left of the list's right edge at y 121.
            int rowY = listY
                    + titleHeight
                    + rowHeight
                    * i + 28
                    - scroller.offset;
            ((Button) items.get(i))
                    .setPosition(listX
                    + listWidth
                    - 48, rowY + 3);
        }
        if (Input.pointerClicked
                && rows.size()
                > 0
                && Input.isPointerIn(listX,
                listY
                + titleHeight,
                listWidth,
                listHeight)) {
            // Clearing the flag means later reads of Input.pointerClicked see no click.
            Input.pointerClicked = false;
            int row;
            // first tap selects the row, a second tap on it activates it
            if ((row = (Input.pointerY
                    - (listY
                    + titleHeight)
                    + scroller.offset)
                    / rowHeight)
                    >= 0 && row
                    < rows.size()) {
                if (selectedIndex
                        != row) {
                    selectedIndex = row;
                    return;
                }
                activateSelected();
            }
        }
    }
}
