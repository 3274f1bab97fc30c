package core.steps;

import java.util.Vector;

/**
 * The surface steps are drawn on: it keeps what was placed on it, in order.
 */
public final class Node {
    public final Vector placed = new Vector();

    public final void place(Object what, int x, int y) {
        placed.addElement(what + "@" + x + "," + y);
    }
}
