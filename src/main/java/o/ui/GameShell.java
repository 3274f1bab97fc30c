package o.ui;

import javax.microedition.lcdui.Canvas;

import o.game.Screen;
import o.render.GraphicsWrapper;

/**
 * A window centred on the game screen: a title, its content, and a bar of commands along the
 * bottom. A press in the bar fires the command under it; left and right move the focus along the
 * bar and select fires the focused command; the left and right soft keys fire the first and the
 * last command. Content taller than the window scrolls: a drag moves it, and it eases back within
 * its bounds when let go.
 */
public class GameShell {
    public byte style;
    public ShellContext context;
    public String title;
    public int x;
    public int y;
    public int width;
    public int height;
    public ObjectList buttonBar = new ObjectList();
    public Object selection;
    public int detailOffset = 25;
    public int focusIndex;
    public final ScrollState scroll = new ScrollState();
    private ObjectList bar;
    private int pressY;
    private int pressScroll;
    private boolean dragged;

    public GameShell() {
    }

    public GameShell(byte style, ShellContext context, String title, int width, int height) {
        this.style = style;
        this.context = context;
        this.title = title;
        this.width = width;
        this.height = height;
        // Centred from the screen size at build time: a 200-wide window on a 240-wide screen gets
        // x 20. Later size changes do not move it.
        x = (Screen.width - width) / 2;
        y = (Screen.height - height) / 2;
    }

    public final void placeComponent(int slot, ObjectList bar) {
        this.bar = bar;
    }

    public void buttonClicked(int id, int arg) {
    }

    public void show() {
        Dialogs.active = this;
    }

    /**
     * Clears Dialogs.active only if it still holds this window, so closing a window that was
     * replaced leaves the new one open.
     */
    public final void close() {
        if (Dialogs.active == this) {
            Dialogs.active = null;
        }
    }

    public final void paint(GraphicsWrapper g) {
        g.setClip(x, y, width, height);
        g.fillColorRect(x, y, width, height, 0x3A2410);
        g.setColor(0xE8C890);
        g.drawRect(x, y, width - 1, height - 1);
        Fonts.title.drawString(g, title, x + width / 2, y + 2, 17);
        paintContent(g);
        // The clip is reset because paintContent may narrow it, as clipRows does to the rows area.
        g.setClip(x, y, width, height);
        for (int i = 0; bar != null && i < bar.size(); i++) {
            // The width is split evenly: 200 across 3 commands gives 66-pixel buttons, and the
            // spare pixels go unused.
            int w = width / bar.size();
            // focusIndex is taken modulo the bar size, so it still picks a valid button after the
            // bar shrinks.
            if (i == focusIndex % bar.size()) {
                g.fillColorRect(x + i * w, y + height - 20, w, 20, 0x6A4A20);
            }
            g.setColor(0xE8C890);
            g.drawRect(x + i * w, y + height - 20, w - 1, 19);
            Fonts.regular.drawString(g, ((Command) bar.get(i)).text, x + i * w + w / 2, y + height - 18, 17);
        }
    }

    public void paintContent(GraphicsWrapper g) {
    }

    /** The rows between the title and the bar scroll by scroll.y, at most to maxY. */
    public final void clipRows(GraphicsWrapper g, int rows, int rowHeight) {
        // maxY is how far the rows overflow the space between title and bar: 6 rows of 40 in a
        // 200-high window give 240 - 160 = 80.
        scroll.maxY = Math.max(0, rows * rowHeight - (height - 40));
        g.setClip(x, y + 20, width, height - 40);
    }

    /** Scrolls so that the row is in sight. */
    public final void reveal(int row, int rowHeight) {
        int top = row * rowHeight;
        // A row above the view scrolls to its top. A row below the view scrolls until its bottom
        // meets the bar.
        if (top < scroll.targetY) {
            scroll.setTarget(0, top);
        } else if (top + rowHeight > scroll.targetY + height - 40) {
            scroll.setTarget(0, top + rowHeight - (height - 40));
        }
    }

    /** A press in the bar fires the command under it; elsewhere it may start a drag. */
    public final void press(int px, int py) {
        pressY = py;
        // The scroll at press time is kept so that a drag moves relative to it.
        pressScroll = scroll.y;
        dragged = false;
        // The button index scales x across the bar: at width 200 with 4 commands, px - x = 120
        // gives 120*4/200 = 2.
        if (bar != null && bar.size() > 0 && px >= x && px < x + width && py >= y + height - 20 && py < y + height) {
            ((Command) bar.get((px - x) * bar.size() / width)).fire();
        }
    }

    public final void drag(int px, int py) {
        // A move of 5 pixels or less is not a drag, so a slightly shaky tap still counts as a tap.
        if (py - pressY > 5 || pressY - py > 5) {
            dragged = true;
        }
        if (dragged) {
            // Dragging up scrolls down. The offset passed here is not clamped, and release brings
            // it back within 0..maxY.
            scroll.setOrigin(0, pressScroll + pressY - py, false);
        }
    }

    /** Let go after a drag, the content eases back within its bounds; else it was a tap. */
    public final void release(int px, int py) {
        if (dragged) {
            // The target is clamped to 0..maxY, so content already within bounds keeps its place.
            scroll.setTarget(0, Math.max(0, Math.min(scroll.y, scroll.maxY)));
        } else if (px >= x && px < x + width && py >= y + 20 && py < y + height - 20) {
            // Only the content area between the title and the bar counts as a tap. A press in the
            // bar already fired its command.
            tap(py - y - 20 + scroll.y);
        }
    }

    /** A tap on the content, at this height within the scrolled rows. */
    public void tap(int rowsY) {
    }

    /** A key: action is the game action, or 0 for the soft keys. */
    public void key(int action, int keyCode) {
        // With no bar, keys do nothing. This also keeps the modulo below from dividing by zero.
        if (bar == null || bar.size() == 0) {
            return;
        }
        // Codes -6 and -7 fire the first and the last command, and FIRE fires the focused one.
        if (action == Canvas.LEFT) {
            // Adding the size before subtracting keeps the index from going negative, so 0 wraps
            // to size - 1.
            focusIndex = (focusIndex + bar.size() - 1) % bar.size();
        } else if (action == Canvas.RIGHT) {
            focusIndex = (focusIndex + 1) % bar.size();
        } else if (action == Canvas.FIRE || keyCode == -6 || keyCode == -7) {
            ((Command) bar.get(keyCode == -6 ? 0 : keyCode == -7 ? bar.size() - 1 : focusIndex % bar.size())).fire();
        }
    }
}
