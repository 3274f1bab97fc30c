/*
 * Shows a scrollable, selectable list of rows that arrive as a binary answer, and lets the player
 * pick one or ask for the list again. load parses the answer into the shared items list, copies
 * the names into Entries.list, resets the selection and re-runs layout so the scroller fits the
 * new row count. Selection moves by keys in update or by tapping in handlePointer, and
 * handleAction sends the chosen row or a refresh request. A refresh starts a 40-tick cooldown,
 * counted down in animate, during which paint shows only a loading animation and the refresh
 * gauge. items and cooldown are static, so every instance shares them, and initStatics and clears
 * reset them.
 */
package p.game;

import java.io.DataInputStream;
import java.io.IOException;

import p.Static;
import p.core.Runner;
import p.data.ElementList;
import p.engine.GameCanvas;
import p.graphics.GraphicsWrapper;
import p.gui.Entries;
import p.net.Connection;
import p.render.BorderPainter;
import p.scroll.Scroller;
import p.ui.Gauge;

public final class Phase extends Screen {
    private Button selectButton;
    private Button refreshButton;
    /**
     * Shared by all instances; load replaces it whole, initStatics empties it and clears sets it
     * to null.
     */
    public static ElementList items;
    /**
     * Ticks left before another pull-down refresh is allowed; a refresh sets it to 40 and each
     * animate call lowers it by one.
     */
    private static int cooldown;
    /** The selected row's outline, and the time the list runs, from its answer. */
    private final BorderPainter highlight = new BorderPainter();
    public final CountdownTimer countdown = new CountdownTimer();

    static {
        // Runs once when the class loads, so items is an empty list rather than null before the
        // first layout.
        Static.regClass(100);
        initStatics();
    }

    public Phase(String title) { super(title, (byte) 4); }

    /**
     * Reads items.size(), so initStatics must have run after any clears().
     */
    public final void layout(int newX, int newY, int newWidth, int newHeight, int newMargin, int newSpacing) {
        x = newX;
        y = newY;
        width = newWidth;
        height = newHeight;
        margin = newMargin;
        spacing = newSpacing;
        rowHeight = 48;
        // The scroll range is content height minus view height: 5 rows of 48 in a 200-high view
        // give 240 - 200 = 40.
        scroller =
                new Scroller(newX,
                        newY, newWidth, newHeight, items.size() *
                                rowHeight -
                                newHeight, true);
        selectButton =
                new Button(Images.selectIcon, 0, this);
        refreshButton =
                new Button(Images.refreshIcon, 1, this);
        // without touch input the buttons are bound to the soft keys
        if (!GameCanvas.touchEnabled) {
            leftSoftButton = selectButton;
            rightSoftButton =
                    refreshButton;
        }
        defaultButton = selectButton;
    }


    /**
     * Fills the rows from the answer to a refresh: the seconds the list runs (u16), the row count
     * (u8), then each row's id (i16), name and info (UTF), avatar colour (i32), icon frame (u8) and
     * count (i16). The rows change only once the whole answer is read.
     */
    public final void load(DataInputStream in) throws IOException {
        int seconds = in.readUnsignedShort();
        ElementList rows = new ElementList();
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            Entry entry = new Entry();
            entry.id = in.readShort();
            entry.name = in.readUTF();
            entry.info = in.readUTF();
            entry.avatarColor = in.readInt();
            entry.iconFrame = in.readUnsignedByte();
            entry.count = in.readShort();
            rows.add(entry);
        }
        items = rows;
        Entries.list.clear();
        for (int i = 0; i < items.size(); i++) {
            Entries.list.add(((Entry) items.get(i)).name);
        }
        // Selection returns to the first row whatever was selected before, since the old index may
        // not exist in the new rows.
        selectedIndex = 0;
        // Re-runs layout with the current bounds so the scroller's range matches the new row
        // count.
        layout(x, y, width, height, margin, spacing);
        countdown.setSeconds(seconds);
        // the list asks again once its time is up
        Runner.after(seconds * 1000L);
    }

    /** The refresh icon with its cooldown gauge, at the list's bottom right. */
    private void drawRefresh(GraphicsWrapper g) {
        Gauge gauge = Gauge.forLevel(1);
        // Both values are scaled by the same frameDelay, so the gauge shows cooldown out of 40:
        // ten animate calls after a refresh it stands at 30 of 40.
        gauge.count = 40 * p.config.Config.getInstance().frameDelay;
        gauge.level = cooldown * p.config.Config.getInstance().frameDelay;
        g.drawImage(Images.refreshIcon, x + width - 12, y + height - 38, 3);
        g.setColor(0x000000);
        gauge.draw(g, x + width - 24, y + height - 50, 24);
    }

    public final void handleAction(int id, int param) {
        switch (id) {
            case 0:
                // Guards the empty list, where selectedIndex is 0 but there is no row to send.
                if (selectedIndex >= 0 && selectedIndex < items.size()) {
                    Entry entry = (Entry) items.get(selectedIndex);
                    GameCanvas.send(new SelectRequest(entry));
                }
                return;

            case 1:
                Connection.getInstance()
                        .request((byte) 2);
                // Starts the cooldown that hides the rows and blocks pull-down refresh until
                // animate brings it back to 0.
                cooldown = 40;
                break;

            default:
                break;
        }
    }


    public final void paint(GraphicsWrapper g) {
        // Widens the clip by the margin on both sides and 2 pixels above, so row boxes that start
        // 2 pixels left of x are not cut.
        g.setClip(x
                - margin,
                y
                - 2,
                width
                + (margin << 1),
                height
                + 2);
        g.saveClip();
        g.saveTranslate();
        // Shifts by the scroll offset so rows are drawn in list coordinates; translate and clip
        // are restored before the gauge, countdown and buttons so those stay fixed on screen.
        g.translate(0, -scroller.offset);

        // while a refresh is pending only the loading animation is shown
        if (cooldown >
            0) {
            // Advances one sprite frame every 6 ticks and wraps at the frame count.
            Resources.loadingSprite.drawFrame(GameCanvas.tickCount
                    / 6
                    % Resources.loadingSprite.frameCount,
                    x
                    + width
                    / 2,
                    y
                    + height
                    / 2, 0, 3, g);
            g.restoreTranslate();
            g.restoreClip();
            drawRefresh(g);
            super.paint(g);
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // Each row takes 48 pixels but its box is 40 high, leaving an 8-pixel gap between
            // rows.
            int rowY = y + i * rowHeight;
            int rowX = x - 2;
            int rowWidth = width + 4;
            Entry entry;
            if ((entry = (Entry) items.get(i)) != null) {
                Ui.drawBox(g, rowX, rowY, rowWidth - 1, 40, (byte) 1, 3);
                Ui.drawBox(g, rowX + 45, rowY + 2, rowWidth - 42 - 10, 14, (byte) 1, 1);
                // Text is centred in the part right of the 45-pixel portrait column; the icon sits
                // a tenth and the count four fifths of the way across that width.
                Fonts.main.drawString(g, entry.name, rowX + 45 + (rowWidth - 52) / 2, rowY + 3, 2);
                Fonts.small.drawString(g, entry.info, rowX + 45 + (rowWidth - 52) / 2, rowY + 22, 2);
                g.drawImage(Ui.portraitFrame, rowX + 4 + 16, rowY + 4 + 16, 3);
                Avatar.draw(g, entry.avatarType, entry.avatarColor, entry.avatarDetail, rowX + 2 + 16, rowY + 54, 0);
                Ui.iconSprite.drawFrame(entry.iconFrame, rowX + 45 + (rowWidth - 52) / 10, rowY + 22 + 6, 0, 3, g);
                g.drawImage(Ui.countIcon, rowX + 45 + ((rowWidth - 52) / 5 << 2) + 5, rowY + 22 - 5, 0);
                Fonts.small.drawString(g, String.valueOf(entry.count), rowX + 45 + ((rowWidth - 52) / 5 << 2) + 18, rowY + 22 + 2, 2);
            }
        }
        if (items.size() > 0) {
            highlight.selectedIndex = selectedIndex;
            highlight.rowHeight = rowHeight;
            highlight.drawHighlight(g, x - 1, y - 4, width + 2);
        }
        g.restoreTranslate();
        g.restoreClip();
        drawRefresh(g);
        if (countdown.seconds > 0) {
            g.setColor(0x000000);
            countdown.drawSeconds(g, Fonts.main, x + width / 2, y + height - 34);
        }
        super.paint(g);
    }


    public final void animate() {
        scroller.animate();
        countdown.tick();
        Avatar.bob.tick();
        if (cooldown >
            0) {
            cooldown--;
        }
    }


    public final void update() {
        int previousIndex = selectedIndex;
        // Key slot 2 moves to the previous row and slot 8 to the next, each stopping at the list's
        // ends; the key is cleared so one press moves one row.
        if (GameCanvas.keyPressed[2]) {
            GameCanvas.clearKey(2);
            if (selectedIndex >
                    0) {
                selectedIndex--;
            }
        }
        else if (GameCanvas.keyPressed[8]) {
            GameCanvas.clearKey(8);
            if (selectedIndex < items.size()
                    - 1) { selectedIndex++; }
        }
        if (previousIndex != selectedIndex) {
            // Scrolls so the selected row sits a quarter of the view below the top: row 3 in a
            // 200-high view gives 144 - 50 = 94.
            int target = selectedIndex *
                        rowHeight -
                        height /
                                4;
            scroller.scrollTo(target);
        }
        super.update();
        postUpdate();
    }


    public final void handlePointer() {
        scroller.handleInput();
        if (GameCanvas.pointerPressed
                && items.size() > 0
                && GameCanvas.pointerIn(x, y, width, height)) {
            // Consumes the press so it is not handled again elsewhere.
            GameCanvas.pointerPressed = false;
            int index;
            // Maps the touch to a row in list coordinates: a tap 100 pixels below y with offset 50
            // gives (100 + 50) / 48 = 3.
            if ((index = (GameCanvas.pointerY - y + scroller.offset) / rowHeight) >= 0
                    && index < items.size()) {
                selectedIndex = index;
                // A tap both selects the row and presses the select button in the same step.
                selectButton.press();
            }
        }
        // dragging the list down past its top requests a refresh
        if (GameCanvas.pointerReleased
                && scroller.offset < -rowHeight
                && cooldown <= 0) {
            refreshButton.press();
            // Clears the release so the same gesture cannot start a second refresh.
            GameCanvas.pointerReleased = false;
        }
    }


    /**
     * Gives both statics their starting values; the static block calls it when the class loads.
     */
    public static void initStatics() {
        items = new ElementList();
        cooldown = 0;
    }


    public static void clears() {
        // Leaves items null, so initStatics must run before layout, paint, update or handlePointer
        // read it.
        items = null;
        cooldown = 0;
    }
} // end Phase
