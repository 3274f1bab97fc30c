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
  
  /**
   * Draws the button background before the base widget, so the widget and overlay paint on top.
   */
  public final void draw(GraphicsWrapper p2, int p3, int p4, int p5) {
    p2.drawImage(Sheet.buttonImage, p3, p4, 3);
    super.draw(p2, p3, p4, p5);
    drawOverlay(p2, p3, p4);
  }
  
  /**
   * Icon is drawn as a 20x20 region at 4px inset; labels start at x+30, leaving room for it.
   * Nothing is drawn for the icon when no texture or image is found.
   */
  public final void draw(GraphicsWrapper p2, int p3, int p4) {
    SizedImage found; if ((found = findTexture()) != null && found.image != null) p2.drawRegion(found, 0, 0, 20, 20, 0, p3 + 4, p4 + 4, 0);
    
    if (this.lines != null) {
      // A single line sits lower than the first of several lines.
      if (this.lines.length == 1) {
        Sheet.draw(p2, this.lines[0], p3 + 30, p4 + 4 + 4, 0, this.offset); return;
      } 
      p4 += 4;
      
      // Each extra line moves down 13px, so three lines occupy y+4, y+17, y+30.
      for (int i2 = 0; i2 < this.lines.length; i2++) {
        Sheet.draw(p2, this.lines[i2], p3 + 30, p4, 0, this.offset);
        p4 += 13;
      } 
    } 
  }
}
