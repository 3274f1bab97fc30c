package ui.screens;

public final class PhaseCalculator extends Panel {
   public final void computePhase() {
      // Content height minus view height plus 2; e.g. 10 entries of height 20 in a 150-high view
      // gives 52. Can go negative when entries fit.
      int maxScroll = Entries.count()
            * itemHeight
            - height
            + 2;
      scrollBar = new ScrollBar(
            x + 20,
            y + Layout.headerHeight,
            width - 40,
            height,
            maxScroll,
            true
      );
      // Scroll so that the selected entry sits in the middle of the view.
      scrollBar.setScroll((selectedIndex + 1) * itemHeight - height / 2);
   }

   public static void cinitclone() {
   }

   public static void clears() {
      // Drops the static reference to the panel.
      instance = null;
   }
}
