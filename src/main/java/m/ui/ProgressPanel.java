/*
 * A modal panel where the user sets two percentage levels and picks one of two options, either
 * with keys or with the pointer, and leaves through a single back button. The three values are
 * static, so every instance shares them; the static initializer sets them to 30, 30 and 0 through
 * cinitclone, and clears zeroes them. init lays the panel out, paint draws the title, two gauges,
 * the option row and the buttons, and update drives each frame. Once closing is set, update only
 * calls close; otherwise it updates the buttons, handles keys in key mode, and then handles the
 * pointer.
 */
package m.ui;

import m.Static;
import m.common.ObjectList;
import m.render.Painter;

public final class ProgressPanel extends BasePanel {
    public static int lowerLevel;
    public static int upperLevel;
    public static int optionIndex;

    static {
        Static.regClass(62);
        cinitclone();
    }

    /**
     * Only action id 4 does anything, and init gives that id to the back button; setting closing
     * makes the next update call close instead of handling input.
     */
    public final void onAction(int id, int value) {
        if (id != 4) {
            return;
        }
        AppState.dirty = true;
        closing = true;
        Scene.instance.previousView = null;
        Scene.instance.nextView = null;
        InputTarget.release();
    }

    public final void init() {
        font = Fonts.title;
        prepare();
        buttons = new ObjectList();
        Button button = new Button(Lang.backLabel, 4, this);
        buttons.add(button);
        backButton = button;
        width = 160;
        targetWidth = width;
        // currentWidth starts at 5 while targetWidth holds the full 160; paint sizes the frame and
        // clip from currentWidth, not from width.
        currentWidth = 5;
        rowHeight = 28;
        height = 160;
        x = Screen.centerX - width / 2;
        y = Screen.centerY - height / 2 - 5;
        configure(-2, false);
    }

    public final void paint(Painter g) {
        Input.paint(g);
        int top = y;
        int left = x + 30;
        // The frame and clip are centred on Screen.centerX with currentWidth, so content outside
        // that strip is cut off; restoreState at the end undoes the saved clip state.
        drawFrame(g, Screen.centerX - currentWidth / 2, top, currentWidth, height, 0);
        g.clip(Screen.centerX - currentWidth / 2, 0, currentWidth, Screen.height);
        Painter.saveState();
        Painter.applyClip();
        top += 12;
        g.setColor(-805042);
        g.fillRect(x + 10, top, width - 20, 16);
        top += 3;
        UiUtil.drawText(g, Lang.title, x + width / 2, top, 2, 6, 5);
        // Rows sit rowHeight (28) apart from rowY: the upper gauge, the lower gauge, then the
        // option row, matching selectedRow 0, 1 and 2.
        int rowY = top + rowHeight;
        if (Input.usingKeys()) {
            // Highlight of the row chosen with the keys
            int highlightY = rowY - rowHeight / 4 - 1;
            int highlightWidth = 100 + rowHeight;
            g.setColor(-2458);
            g.drawRect(left - rowHeight / 2 + padding / 2,
                    highlightY + selectedRow * rowHeight,
                    highlightWidth - padding / 2,
                    rowHeight);
        }
        g.drawRegion(Gauge.icons, 0, 0, 10, 10, 0, left + 4, rowY + 6, 3);
        // Gauges take a 0..100 scale, the levels' own percent.
        Gauge.draw(g, (byte) 1, upperLevel, 100, left + 10, rowY, 0, 12, 90, 1, false, 0, false, 0);
        int secondRowY = rowY + rowHeight;
        g.drawRegion(Gauge.icons, 0, 10, 10, 10, 0, left + 4, secondRowY + 6, 3);
        Gauge.draw(g, (byte) 2, lowerLevel, 100, left + 10, secondRowY, 0, 12, 90, 1, false, 0, false, 0);
        int optionRowY = secondRowY + rowHeight;
        Fonts.regular.drawString(g, Lang.optionLabel, left, optionRowY, 0);
        g.drawImage(UiUtil.marker, left + 55 + 30 * optionIndex, optionRowY + 6, 3);
        // On the first paint the sheet is only loaded and the icons are skipped; after that they
        // are drawn at left+55 and left+85, the same 30 px step the marker takes per optionIndex.
        if (BasePanel.optionSprites == null) {
            BasePanel.optionSprites = new SpriteSheet(ImageLoader.load("/interface/automphp.png"), 20, 20);
        } else {
            BasePanel.optionSprites.draw(0, left + 55, optionRowY + 6, 0, 3, g);
            BasePanel.optionSprites.draw(1, left + 85, optionRowY + 6, 0, 3, g);
        }
        drawDecorations(g);
        if (buttons != null) {
            for (int index = 0; index < buttons.size(); index++) {
                Button button;
                (button = (Button) buttons.get(index)).draw(g, button.x, button.y);
            }
        }
        Painter.restoreState();
    }

    public final void update() {
        beginUpdate();
        if (closing) {
            close();
            return;
        }
        updateButtons();
        if (Input.usingKeys()) {
            handleKeys();
        }
        handlePointer();
    }

    /**
     * Each branch releases its key after acting, so one press gives one step, and the else-if
     * chain handles at most one key per call.
     */
    public final void handleKeys() {
        if (Input.isKeyDown(1)) {
            if (selectedRow > 0) {
                selectedRow--;
            }
            Input.releaseKey(1);
        } else if (Input.isKeyDown(3)) {
            if (selectedRow < 2) {
                selectedRow++;
            }
            Input.releaseKey(3);
        } else if (Input.isKeyDown(0)) {
            adjust(-1);
            Input.releaseKey(0);
        } else if (Input.isKeyDown(2)) {
            adjust(1);
            Input.releaseKey(2);
        } else if (Input.keys[5]) {
            Input.releaseKey(5);
            if (buttons != null && focusIndex < buttons.size()) {
                ((Button) buttons.get(focusIndex)).press();
            }
        }
        handleButtonKeys();
    }

    // Changes the value of the selected row by the given number of steps
    private void adjust(int delta) {
        // Levels move in steps of 10 and are clamped to 0..90, so 90 plus one step gives 100,
        // which is reset to 90; the option row ignores the sign of delta and cycles 0, 1, 0.
        if (selectedRow == 0) {
            if ((upperLevel += delta * 10) > 90) {
                upperLevel = 90;
            }
            if (upperLevel < 0) {
                upperLevel = 0;
            }
            showMessage(Lang.en[0] + upperLevel + "%");
            return;
        }
        if (selectedRow == 1) {
            if ((lowerLevel += delta * 10) > 90) {
                lowerLevel = 90;
            }
            if (lowerLevel < 0) {
                lowerLevel = 0;
            }
            showMessage(Lang.en[1] + lowerLevel + "%");
            return;
        }
        if (selectedRow == 2) {
            if (++optionIndex > 1) {
                optionIndex = 0;
            }
            showMessage(Lang.en[2 + optionIndex]);
        }
    }

    public final void handlePointer() {
        int top = y;
        int left = x + 30;
        // With rowHeight 28, rowsTop is y+36; each gauge hit band is 90 px wide from left+10,
        // matching where paint puts the gauges.
        int rowsTop = top + (15 + rowHeight - rowHeight / 4);
        if (Input.isPointerIn(left + 10, rowsTop, 90, rowHeight)) {
            if (Input.pressed || Input.dragging) {
                // The pointer offset becomes a multiple of 10 before it goes to UiUtil.clamp; for
                // example 50 px into the gauge gives (50+5)/9 = 6, so 60.
                upperLevel = UiUtil.clamp((Input.pointerX - (left + 10) + 5) / 9 * 10, 90, false);
                showMessage(Lang.en[0] + upperLevel + "%");
            }
        } else if (Input.isPointerIn(left + 10, rowsTop + rowHeight, 90, rowHeight)) {
            if (Input.pressed || Input.dragging) {
                lowerLevel = UiUtil.clamp((Input.pointerX - (left + 10) + 5) / 9 * 10, 90, false);
                showMessage(Lang.en[1] + lowerLevel + "%");
            }
        } else if (Input.isPointerIn(left + 55 - 15, rowsTop + (rowHeight << 1), 60, rowHeight)
                && Input.tapped) {
            // The option band spans left+40 to left+100 and is split at left+70, between the two
            // icons.
            if (Input.pointerX < left + 55 + 15) {
                optionIndex = 0;
            } else {
                optionIndex = 1;
            }
            // Clearing tapped keeps super.handlePointer from acting on the same tap.
            Input.tapped = false;
            showMessage(Lang.en[2 + optionIndex]);
        }
        super.handlePointer();
    }

    public static void cinitclone() {
        lowerLevel = 30;
        upperLevel = 30;
        optionIndex = 0;
    }

    /**
     * Unlike cinitclone, which sets defaults of 30, this resets every value to zero.
     */
    public static void clears() {
        lowerLevel = 0;
        upperLevel = 0;
        optionIndex = 0;
    }
}
