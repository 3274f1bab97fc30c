package s.ui;

import s.gfx.GraphicsWrapper;
import s.graphics.ImageHolder;

/**
 * Label lines stay null until assigned, and a null array draws no label.
 */
public final class Button extends BaseWidget {
  /** The split label text lines. */
  public String []lines = null;
  
  public int tileX, tileY, tileIndex;
  
  /** 
   * A new button widget.
   *
   * @param text - The label text.
   * @param step - The step value.
   * @param width - The width.
   * @param height - The height.
   * @param mode - The style passed when drawing the label lines.
   */
  public Button(
    final String text, 
    final byte step, 
    final short width, 
    final short height, 
    final byte mode) {
      this.text = text;
      this.step = step;
      this.width = width;
      this.height = height;
      this.mode = mode;
  }
  
  @Override
  public final void render(
    final GraphicsWrapper painter, 
    final int x, 
    final int y, 
    final int z) { 
      // The frame sprite is painted first, so the widget and its label are drawn on top of it.
      painter.drawImage(Sprites.frame, x, y, 3);
      // button
      super.render(painter, x, y, z);
      // label
      renderLabel(painter, x, y);
  }
  
  /**
   * Draws the target's image and the label lines.
   *
   * @param painter Painter instance
   * @param x Reference x position.
   * @param y Reference y position.
   */
  public final void renderLabel(
    final GraphicsWrapper painter, 
    int x, int y) {
      final ImageHolder frame;
      if ((frame = findTarget()) != null) {
        // The target's image is drawn only when findTarget returns a frame and that frame has an
        // image; otherwise only the label lines are drawn.
        if (frame.image != null) {
          painter.drawRegion(
            frame,
            0,
            0,
            20,
            20,
            0,
            x + 4,
            y + 4,
            0);
        }
      }
      if (lines != null) {
        // A single line is drawn 4 units lower than the first of several lines, at y+8 instead of
        // y+4.
        if (lines.length == 1) {
          Sprites.draw(
            painter, 
            lines[0], 
            x + 30, 
            y + 4 + 4, 
            0, 
            mode);
        } else {
          for (
            int lineID = 0, yOffset = 
              (y + 4);
                lineID < lines.length; lineID++) {
            Sprites.draw(
              painter,
              lines[lineID],
              x + 30,
              yOffset,
              0,
              mode);
            // Lines after the first are spaced 13 units apart, so three lines start at y+4, y+17
            // and y+30.
            yOffset += 13;
          }
        }
      }
  }

}
