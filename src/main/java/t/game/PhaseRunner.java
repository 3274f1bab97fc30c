/*
 * Runs one frame of a scrollable list stage. It reads the scroll bar, then, while Gui.animating,
 * lets each of head, tail and cursor toggle once finished or force-complete on a click in its
 * button strip at the bottom. It then toggles every widget in toggles, pins the row buttons to the
 * scrolled rows, and turns a click inside the list into a selection or an open.
 */
package t.game;

public final class PhaseRunner extends BaseStage {

        public final void runSteps() {
            scrollBar.scanY();

            if (Gui.animating) {
                if (head != null) {
                    if (head.isFinished()) {
                        head.bounceToggle();
                    } else if (Gui.clickedIn(0, App.instance.height - Gui.buttonHeight - 5, Gui.buttonWidth << 1,
                            Gui.buttonHeight + 10)) {
                        head.forceComplete();
                    }
                }
                if (tail != null) {
                    if (tail.isFinished()) {
                        tail.bounceToggle();
                    } else if (Gui.clickedIn(App.instance.width - (Gui.buttonWidth << 1), App.instance.height - Gui.buttonHeight - 5,
                            Gui.buttonWidth << 1, Gui.buttonHeight + 10)) {
                        tail.forceComplete();
                    }
                }
                if (cursor != null) {
                    if (cursor.isFinished()) {
                        cursor.bounceToggle();
                    } else if (Gui.clickedIn(GameCanvas.centerX - Gui.buttonWidth, App.instance.height - Gui.buttonHeight - 5,
                            Gui.buttonWidth << 1, Gui.buttonHeight + 10)) {
                        cursor.forceComplete();
                    }
                }
            }

            if (toggles != null) {
                for (int i = 0; i < toggles.size(); i++) {
                    ((Widget) toggles.get(i)).bounceToggle();
                }
            }

            // lay the row buttons out along the right edge, shifted by the scroll offset
            for (int i = 0; i < rowButtons.size(); i++) {
                // With rowHeight 20, i 2 and offset 10, the button sits at baseY + listOffsetY +
                // 58 (40 + 28 - 10).
                int rowY = baseY + listOffsetY + rowHeight * i + 28 - scrollBar.offset;
                ((Widget) rowButtons.get(i)).setPosition(baseX + panelWidth - 48, rowY + 3);
            }

            if (Gui.clicked && entries.size() > 0
                    && Gui.mouseIn(baseX, baseY + listOffsetY, panelWidth, listHeight)) {
                // Clears the shared flag so this click is consumed here.
                Gui.clicked = false;
                int row;
                // row under the click; the first click selects it, a second click on it opens it
                if ((row = (Gui.clickY - (baseY + listOffsetY) + scrollBar.offset) / rowHeight) >= 0
                        && row < entries.size()) {
                    if (selectedIndex != row) {
                        selectedIndex = row;
                        return;
                    }
                    openSelected();
                }
            }
        }
}
