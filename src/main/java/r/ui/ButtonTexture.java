/*
 * Paints a button: a background image, then the base widget and an overlay, with an optional 20 by
 * 20 texture and text lines drawn to its right.
 */
package r.ui;

import r.graphics.GraphicsWrapper;
import r.graphics.SizedImage;

public final class ButtonTexture
  extends Widget
{
  public String[] lines = null;
  
  public int tileX;
  
  public int tileY;
  public int frames;
  
  public ButtonTexture(String label, byte step, short width, short height, byte offset) {
    this.label = label;
    
    this.step = step;
    this.width = width;
    this.height = height;
    this.offset = offset;
  }
  
  public final void draw(GraphicsWrapper g, int x, int y, int z) {
    g.drawImage(Sheet.buttonImage, x, y, 3);
    super.draw(g, x, y, z);
    drawOverlay(g, x, y);
  }
  
  public final void draw(GraphicsWrapper g, int x, int y) {
    // The texture is drawn only when the lookup and its image are both non-null, clipped to 20 by
    // 20 and inset 4 pixels.
    SizedImage found; if ((found = findTexture()) != null && found.image != null) g.drawRegion(found, 0, 0, 20, 20, 0, x + 4, y + 4, 0);
    
    if (this.lines != null) {
      // A single line sits lower than the first of several lines.
      if (this.lines.length == 1) {
        // With y = 10, a lone line lands at 18.
        Sheet.draw(g, this.lines[0], x + 30, y + 4 + 4, 0, this.offset); return;
      } 
      y += 4;
      
      // Lines start 4 below y and step 13, so three lines at y = 10 land at 14, 27 and 40.
      for (int i = 0; i < this.lines.length; i++) {
        Sheet.draw(g, this.lines[i], x + 30, y, 0, this.offset);
        y += 13;
      } 
    } 
  }
}
