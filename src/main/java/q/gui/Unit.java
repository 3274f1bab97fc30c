/*
 * A full-screen panel that lists an entry's detail lines in a scrollable, clipped area below a
 * header showing the formatted amount and a unit suffix, with a single back button. The
 * constructor sizes the panel from the main screen, builds the scroller and scroll bar from the
 * detail count, wraps each line's text, and then runs onAction(0, …) to request the entry from the
 * controller. Each frame, handleInput moves the button focus and the scroll index, update advances
 * the scroller and buttons, refresh copies the scroller offset into the scroll bar, and paint
 * draws the frame, header, translated list and buttons.
 */
package q.gui;

import q.Static;
import q.graphics.ClippedGraphics;

public final class Unit extends Panel {

    public static Unit instance;
    private Scroller scroller;
    private Entry entry;
    private MenuButton backButton;
    private ObjectList buttons = new ObjectList();
    private int selectedIndex;
    private int scrollIndex = 0;
    private int listHeight;
    private int margin;
    private ScrollBar scrollBar = new ScrollBar();
    public String suffix;

    static {
        Static.regClass(114);
        cinitclone();
    }

    public Unit(byte step, Entry entry) {
        super(step);
        this.entry = entry;
        suffix = Texts.valueUnit;
        // Screens wider than 180 px get a 10 px inset on each side, so a 240 px screen gives width
        // 220 and x = centerX - 110.
        if (AppScreen.main.width > 180) {
            width = AppScreen.main.width - 20;
        } else {
            width = AppScreen.main.width;
        }
        height = AppScreen.main.height;
        x = ScreenMetrics.centerX - width / 2;
        y = ScreenMetrics.centerY - height / 2;
        selectedIndex = 0;
        scrollIndex = 0;
        itemHeight = 29;
        margin = 5;
        // The list area begins 68 px below the panel top and leaves room at the bottom for a
        // button row.
        listHeight = height - 80 - MenuButton.defaultHeight;
        backButton = new MenuButton(Texts.back, -1, this);
        buttons.clear();
        buttons.add(backButton);
        onAction(0, buttons.size());
        // The scroll range: the list's height beyond the list area, plus a margin above and below.
        int contentHeight = entry.details.count * itemHeight - listHeight + (margin << 1);
        // The scroller covers the same rectangle that paint clips the list to. For example, 10
        // items at 29 px with listHeight 200 and margin 5 give a range of 290 - 200 + 10 = 100.
        scroller = new Scroller(x + 10, y + 68, width - 20 - margin, listHeight, contentHeight, true);
        scrollBar.setup(x + width - 10, y + 69, listHeight, -7967666);
        // Each line's name and value are joined and wrapped 70 px narrower than the panel, so the
        // stored wrapped text fits inside the boxed list.
        for (byte i = 0; i < entry.details.lines.size(); i++) {
            DetailLine line;
            (line = (DetailLine) entry.details.lines.get(i)).wrappedText = Fonts.body.wrap(line.name
                    + " "
                    + line.value,
                    width - 70);
        }
    }

    public final void onAction(int id, int value) {
        switch (id) {
            // Id -1 returns to the home screen, and the back button is built with id -1; id 0 asks
            // the controller for this entry's data.
            case -1:
                AppScreen.main.show(MainCanvas.home);
                return;
            case 0:
                Controller.get().requestEntry((byte) entry.id);
                break;
            default:
                break;
        }
    }

    public final void paint(ClippedGraphics g) {
        if (overlay != null) {
            overlay.paint(g);
        }
        MainCanvas.resetClip(g);
        int textX = x + 10;
        int textY = y + 38;
        drawFrame(g, x, y, width, height, 0);
        g.setColor(-805042);
        g.fillRect(x + 10, y + 16, width - 20, 16);
        UiUtil.drawText(g, Texts.heading, x + width / 2, y + 18, 2, 6, 5);
        Fonts.header.drawString(g, Texts.valueLabel
                + " "
                + Numbers.format(entry.details.amount)
                + " "
                + suffix,
                textX, textY, 0);
        Fonts.header.drawString(g, Texts.infoLine, textX, textY + 14, 0);
        UiUtil.drawBox(g, textX, textY + 30, width - 20 - margin, listHeight, (byte) 0, 4);
        MainCanvas.resetClip(g);
        // The list is clipped to its box. The origin and clip are saved before the translate and
        // restored after it, so the scroll offset never shifts the header, scroll bar or buttons
        // painted afterwards.
        g.setClip(x + 10, y + 68, width - 20 - margin, listHeight);
        ClippedGraphics.saveOrigin();
        ClippedGraphics.saveClip();
        g.translate(0, -scroller.offset);
        paintItems(g, x + 10, y + 73);
        MainCanvas.resetClip(g);
        ClippedGraphics.restoreOrigin();
        ClippedGraphics.restoreClip();
        MainCanvas.resetClip(g);
        // A zero maxOffset means every item fits, so no scroll bar is drawn.
        if (scroller.maxOffset > 0) {
            scrollBar.paint(g);
        }
        if (buttons != null) {
            for (int i = 0; i < buttons.size(); i++) {
                MenuButton button;
                (button = (MenuButton) buttons.get(i)).paint(g, button.posX, button.posY);
            }
        }
    }

    private void paintItems(ClippedGraphics g, int left, int top) {
        if (entry != null) {
            for (int i = 0; i < entry.details.count; i++) {
                ((DetailLine) entry.details.lines.get(i)).paint(g, left + margin, top);
                // Rows are laid out at a fixed itemHeight from the top, and the translate in paint
                // supplies the scrolling.
                top += itemHeight;
            }
        }
    }

    public final void refresh() {
        if (overlay != null) {
            overlay.refresh();
        }
        super.refresh();
        scroller.refresh();
        // This runs after scroller.refresh so the bar shows the offset just computed.
        scrollBar.setPosition(scroller.offset, scroller.maxOffset);
    }

    // Keys 0/2 move the button focus, keys 1/3 scroll the list, key 5 presses the focused button.
    public final void handleInput() {
        if (buttons != null) {
            int count = buttons.size();
            if (MainCanvas.usesKeys() && count > 0) {
                int previous = selectedIndex;
                if (MainCanvas.isKeyPressed(0)) {
                    selectedIndex--;
                    MainCanvas.clearKey(0);
                } else if (MainCanvas.isKeyPressed(2)) {
                    selectedIndex++;
                    MainCanvas.clearKey(2);
                }
                selectedIndex = UiUtil.clamp(selectedIndex, count - 1, false);
                // Focus flags are rewritten only when the selection actually moved, and afterwards
                // exactly one button is focused.
                if (previous != selectedIndex && MainCanvas.usesKeys()) {
                    for (int i = 0; i < count; i++) {
                        MenuButton button = (MenuButton) buttons.get(i);
                        if (i == selectedIndex) {
                            button.focused = true;
                        } else {
                            button.focused = false;
                        }
                    }
                }
            }
        }
        int scrolled = 0;
        if (MainCanvas.isKeyPressed(1)) {
            scrollIndex--;
            MainCanvas.clearKey(1);
            scrolled = 1;
        } else if (MainCanvas.isKeyPressed(3)) {
            scrollIndex++;
            MainCanvas.clearKey(3);
            scrolled = 1;
        }
        if (scrolled != 0) {
            scrollIndex = UiUtil.clamp(scrollIndex, entry.details.count - 1, false);
            // The target places the selected row near the middle of the list: scrollIndex 4 with
            // itemHeight 29 and listHeight 200 gives 5 * 29 - 100 = 45.
            scroller.scrollTo((scrollIndex + 1) * itemHeight - listHeight / 2);
        }
        // The key is released before the press, so holding it triggers the focused button once
        // rather than on every frame.
        if (MainCanvas.keyHeld[5]) {
            MainCanvas.releaseKey(5);
            if (buttons != null && selectedIndex < buttons.size()) {
                ((MenuButton) buttons.get(selectedIndex)).press();
            }
        }
        handleCommonInput();
    }

    public final void update() {
        super.update();
        scroller.update();
        if (buttons != null) {
            for (int i = 0; i < buttons.size(); i++) {
                ((MenuButton) buttons.get(i)).update();
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        // Dropping the static reference lets the shared instance be rebuilt the next time it is
        // needed.
        instance = null;
    }
}
