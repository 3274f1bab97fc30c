package p.gui;

import p.engine.Layout;
import p.game.Fonts;
import p.game.Ui;
import p.graphics.GraphicsWrapper;
import p.loader.Screen;
import p.ui.Widget;

public final class PhaseStep
    extends Widget {
  public final void update() {
    int left = x + 22 - Layout.scale / 2;
    int top;
    // Keep the rows below the header, or centre them when they would run past the bottom edge.
    if ((top = Layout.top + 36 - Layout.scale / 2) + Entries.count() * Layout.scale
        > Layout.top + Layout.height) {
      top = Layout.top + Layout.height / 2 - Entries.count() * Layout.scale / 2;
    }
    int rowHeight = Layout.scale;
    if (Mouse.isOver(left, top, rowHeight, rowHeight * Entries.count())) {
      // Row index is the pointer's offset below the first row divided by the row height, e.g. a
      // scale of 20 and a pointer 45 below top gives row 2.
      int row = (Mouse.y - top) / Layout.scale;
      int rows = Entries.count();
      if (row >= 0 && row < rows) {
        Mouse.idle = false;
        // Resetting the child runs only when the hovered row changes, not on every frame.
        if (row != selectedIndex) {
          selectedIndex = row;
          onSelectionChanged();
          child.reset();
        }
        if (!Widget.isActive()) {
          Widget.dispatch((byte) 1);
        }
      }
    }
    // The child updates even when the pointer is elsewhere.
    if (child != null) {
      child.update();
    }
    super.update();
  }

  /** A square a row where the pointer picks it, its text beside it, and the child under them. */
  public final void paint(GraphicsWrapper g) {
    int left = x + 22 - Layout.scale / 2;
    int top = Layout.top + 36 - Layout.scale / 2;
    if (top + Entries.count() * Layout.scale > Layout.top + Layout.height) {
      top = Layout.top + Layout.height / 2 - Entries.count() * Layout.scale / 2;
    }
    for (int i = 0; i < Entries.count(); i++) {
      Ui.drawBox(g, left, top + i * Layout.scale, Layout.scale - 2, Layout.scale - 2, i == selectedIndex);
      g.setColor(0x000000);
      Fonts.small.drawString(g, String.valueOf(Entries.list.get(i)), left + Layout.scale + 4, top + i * Layout.scale + 2, 0);
    }
    child.draw(g, 8, Screen.height - 62, 0);
  }
}
