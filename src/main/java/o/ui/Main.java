package o.ui;

import o.network.Action;
import o.entry.Entry;

/**
 * What the windows share: the game, the menu bar, the input mode and the text line height, the
 * request of the item last selected and the slot holding that item.
 */
public final class Main {
    public static Game game = new Game();
    public static Menus menuBar = new Menus();
    /** True on a touch screen: fewer commands on the bars. */
    public static boolean touchScreen;
    public static int lineHeight = 16;
    /**
     * Replaced on each Select, so it holds only the latest request.
     */
    public static Action action;
    /**
     * The one slot every ListPanel writes its selected item into.
     */
    public static final Entry slot = new Entry();
}
