package l.ui;

import java.util.Vector;

import l.common.Link;
import l.common.Stepper;

/**
 * A list panel: rows of text in a box at listX, listY, a title strip above them, a button per row,
 * a scroller for the rows, the three soft buttons, and the selected row. Activating the selected
 * row makes its button the target that entered text is submitted to.
 */
public abstract class BaseView {
    public final Scroller scroller = new Scroller();
    public Button leftButton;
    public Button rightButton;
    public Button centerButton;
    public Vector controls;
    public final Vector items = new Vector();
    public final Vector rows = new Vector();
    public int listX, listY, listWidth, listHeight;
    public int titleHeight = 0;
    public int rowHeight = 30;
    public int selectedIndex = -1;
    public Button target;
    public Link link;
    /**
     * A y of -1 makes every link's position 0 (see Stepper.advance).
     */
    private final Stepper stepper = new Stepper((short) 0, (short) -1, "", (byte) 0);

    public abstract void update();

    public final void setBounds(int x, int y, int width, int height) {
        listX = x;
        listY = y;
        listWidth = width;
        listHeight = height;
    }

    public final void addRow(String text) {
        rows.addElement(text);
        items.addElement(new Button(text, rows.size() - 1, null));
        // max never drops below 0, so a list shorter than its box does not scroll. For example, 5
        // rows of 30 in a 120-pixel box with no title give max 30.
        scroller.max = Math.max(0, rows.size() * rowHeight - (listHeight - titleHeight));
    }

    /**
     * The selected row's button becomes the target and is activated. Each activation is a step of
     * the list's chain: the stepper makes its link (the first INITIAL, later ones FOLLOW) carrying
     * the row and how often it was activated.
     */
    public final void activateSelected() {
        // selectedIndex must name a row here; at -1, elementAt throws.
        target = (Button) items.elementAt(selectedIndex);
        target.activate();
        link = stepper.create((byte) 0);
        stepper.advance(link, selectedIndex, target.activations, 0);
        // The counter goes up only after the link is made, so only the first activation sees 0
        // and, with phase 0, gets INITIAL.
        stepper.counter++;
    }

    /** Moves the selection by step rows (kept within the list) and scrolls it into view. */
    public final void moveSelection(int step) {
        // Clamped to the rows; from -1 (nothing selected) a step either way selects row 0.
        selectedIndex = Math.max(0, Math.min(rows.size() - 1, selectedIndex + step));
        int top = selectedIndex * rowHeight;
        if (top < scroller.target) {
            scroller.target = top;
        } else if (top + rowHeight > scroller.target + listHeight - titleHeight) {
            scroller.target = top + rowHeight - (listHeight - titleHeight);
        }
    }

    /** Entered text goes to the target: it becomes the target's text. */
    public final void submit(String text) {
        // target is set only by activateSelected, which must run first.
        target.text = text;
    }
}
