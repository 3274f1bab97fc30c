package ui.screens;

/**
 * The scroll of a list: its place, how far it can scroll (max) and where it is (scroll).
 */
public final class ScrollBar {
   public int x, y, width, height, max, scroll;
   public boolean vertical;

   public ScrollBar(int x, int y, int width, int height, int max, boolean vertical) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.max = max;
      this.vertical = vertical;
   }

   /**
    * Stores any value, so callers must keep scroll between 0 and max themselves.
    */
   public final void setScroll(int scroll) {
      this.scroll = scroll;
   }
}
