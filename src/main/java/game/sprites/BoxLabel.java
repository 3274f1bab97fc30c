/*
 * Draws a boxed sprite in layers: a background image, then the base sprite, then an optional icon
 * with text lines beside it.
 */
package game.sprites;

import game.ui.GameGraphics;
import game.ui.Page;
import game.ui.Painter;

public final class BoxLabel extends BaseSprite {
    
    /**
     * Null draws no text; a single entry sits 4 pixels lower than the first line of several.
     */
    public String[] labels = null;
    
    public int offsetX;
    public int offsetY;
    public int frame;
    
    public BoxLabel(String title, byte step, short width, short height, byte padding) {
        this.title = title;
        this.step = step;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }
    
    @Override
    public final void draw(GameGraphics canvas, int x, int y, int alpha) {
        canvas.drawImage(Painter.background, x, y, 3);
        
        // This order puts the base sprite over the background and under the icon and text.
        super.draw(canvas, x, y, alpha);
        
        drawContent(canvas, x, y);
    }
    
    // Draws the item icon and the label lines to the right of it.
    public final void drawContent(GameGraphics canvas, int x, int y) {
        
        final Page item = getItem();
        if (item != null && item.icon != null) {
            canvas.drawRegion(item.icon, 0, 0, 20, 20, 0, x + 4, y + 4, 0);
        }
                
        if (labels == null) {
            return;
        } else if (labels.length == 1) {
            // Text starts at x + 30, clear of the 20-pixel icon drawn at x + 4.
            Painter.drawText(canvas, labels[0], x + 20 + 10, y + 4 + 4, 0, padding);
            return;
        }
        
        // Lines start at y + 4 and step 13 pixels, so three labels land at y + 4, y + 17 and y +
        // 30.
        for (int lineY = (y = y + 4), i = 0; i < labels.length; i ++) {
            
            Painter.drawText(canvas, labels[i], x + 20 + 10, lineY, 0, padding);
            lineY += 13;
        }
    }
}
