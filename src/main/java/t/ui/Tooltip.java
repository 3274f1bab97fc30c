/*
 * Draws a tooltip: the four-argument draw paints a sprite, then the inherited drawing, then
 * drawBackground, while the three-argument draw places an optional 20x20 item icon and the text
 * lines at x + 30.
 */
package t.ui;

import t.render.Painter;

public final class Tooltip
extends Element {
  public String[] lines = null;

  public int sheetU;
  public int sheetV;

  public int frame;

  public Tooltip(String text, byte step, short width, short height, byte texture) {
    this.label = text;

    this.step = step;
    this.width = width;
    this.height = height;
    this.texture = texture;
  }

  @Override
  public final void draw(Painter canvas, int x, int y, int deltaTime) {
    canvas.drawImage(Renderer.sprite, x, y, 3);
    super.draw(canvas, x, y, deltaTime);

    drawBackground(canvas, x, y);
  }



  public final void draw(Painter canvas, int x, int y) {
    Item item;
    if ((item = findItem()) != null && item.icon != null) {
      canvas.drawRegion(item.icon, 0, 0, 20, 20, 0, x + 4, y + 4, 0);
    }

    if (lines != null) {
      // One line sits 8 pixels below y; several start 4 below and step 13 each, so three lines
      // land at y+4, y+17 and y+30.
      if (lines.length == 1) {
        Renderer.draw(canvas, lines[0], x + 30, y + 4 + 4, 0, texture);
      }

      else {
        y += 4;

        for (int index = 0; index < lines.length; index++) {
          Renderer.draw(canvas, lines[index], x + 30, y, 0, texture);

          y += 13;
        }
      }
    }
  }
}
