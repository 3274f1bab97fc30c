package o.ui;

/**
 * The items of the open list panel.
 */
public final class ItemList {
    /**
     * Shared by all panels; each ListPanel constructor replaces it with its own list.
     */
    public static ObjectList items = new ObjectList();

    public static int size() {
        return items.size();
    }

    public static Object get(int index) {
        return items.get(index);
    }
}
