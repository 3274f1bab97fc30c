package o.ui;

/**
 * What the windows share: the game, the menu bar, the input mode and the text line height.
 */
public final class Main {
    public static Game game = new Game();
    public static Menus menuBar = new Menus();
    /** True on a touch screen: fewer commands on the bars. */
    public static boolean touchScreen;
    public static int lineHeight = 16;
}
