package ui.screens;

/**
 * A list panel: its place, its rows of itemHeight pixels, the selected row and its scroll bar.
 */
public abstract class Panel {
   /**
    * One shared panel reference, null until it is assigned.
    */
   public static Panel instance;
   public int x, y, width, height;
   public int itemHeight;
   public int selectedIndex;
   public ScrollBar scrollBar;
}
