/*
 * Paints a sprite in a frame: a 48-pixel-tall background, an inset header strip, a centered icon,
 * an optional row marker and a badge. It also outlines a row line in red.
 */
package ui.render;

public final class ShapeRenderer extends BaseRenderer {
	public final void drawFramedSprite(Canvas gc, Sprite sprite, int x, int y, int rowIndex, int width)
	{
		// A null sprite draws nothing, not even the frame.
		if (sprite == null)
		{
			return;
		}
		
		gc.setColor(0xD8BA89); // sprite background
		//          x  y  width  height
		gc.fillRect(x, y, width, 48);
		
		gc.setColor(0xAF9169);
		//          x      y      width      height
		gc.fillRect(x + 2, y + 2, width - 4, 11);
		
		// The icon is centered on the frame, so x=10 and width=100 give 60.
		IconPainter.drawIcon(gc, sprite.model.icon, x + width / 2, y + 2, 2, (byte)5);
		
		if (DisplayOptions.showRowMarker)
		{
			((RowView) rowRegistry.getRow(rowIndex)).render(gc);
		}
		
		sprite.model.drawBadge(gc, x + 20, y + 20, 0);
	}
	
	public final void drawRowLine(Canvas gc, int x, int y, int width)
	{	
		gc.setColor(0xB62222);
		//          x        y                             width        height
		gc.drawRect((x - 1), (y + lineHeight * rowScale), (width + 1), 49);
	}
}
