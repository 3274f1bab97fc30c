package l.ui;

import java.util.Vector;

/**
 * The items the player holds; applySelected applies the item in the selected slot.
 */
public final class Inventory {
    public static final Vector items = new Vector();
    public int selected;
    public ItemData applied;

    public static int count() {
        return items.size();
    }

    public static Object get(int slot) {
        return items.elementAt(slot);
    }

    public final void applySelected() {
        applied = (ItemData) get(selected);
    }
}
