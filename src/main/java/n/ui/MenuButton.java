/*
 * Paints a menu entry: the four-argument draw lays down the renderer's icon and then the inherited
 * widget drawing, and the three-argument draw adds a sprite and text labels offset 30 pixels
 * right.
 */
package n.ui;

import n.game.Sprite;
import n.graphics.Painter;

 public final class MenuButton extends Widget {
	 public String[] labels = null;
	 public int columns;
	 public int rows;
	 public int padding;
	 public MenuButton(String text, byte step, short width, short height, byte font) {
		this.text = text;
		 this.step = step;
		 this.width = width;
		 this.height = height;
		 this.font  = font;
	}

	public final void draw(Painter canvas, int x, int y, int z) {
		canvas.drawImage(renderer.icon, x, y, 3);

        super.draw(canvas, x, y, z);
		drawFrame(canvas, x, y);
	}
	public final void draw(Painter canvas, int x, int y) {
		Sprite sprite;
		if ( (sprite = getSprite()) != null) {
			if (sprite.image != null) {
				// Draws only the top-left 20x20 region of the sprite image, inset 4 pixels from
				// the button corner.
				canvas.drawRegion(sprite.image, 0, 0, 20, 20, 0, x + 4, y + 4, 0);
			}
		}
		
		if (labels != null) {
			if (labels.length == 1) {
		 // A single label sits 8 pixels below y, while stacked labels begin 4 pixels below it.
		 renderer.draw(canvas, labels[0], x + 30, y + 4 +4, 0, this.font);
			} else {
				// multiple labels are stacked 13 pixels apart
				y += 4;
				for (int i = 0; i < labels.length; i++) {
					 renderer.draw(canvas, labels[i], x + 30, y, 0, this.font);
					y += 13;
				}
			}
		}
	}
}
