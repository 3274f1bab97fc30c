package ui.screens;

/**
 * The height of a panel's title bar, above its list.
 */
public final class Layout {
   /**
    * A shared static, so a change affects every panel that reads it.
    */
   public static int headerHeight = 30;
}
