package game.graphics;

import javax.microedition.lcdui.Image;

import game.data.Config;
import game.ui.GameGraphics;

public final class Sprite {

   public int columns;
   public int rows;
   public int tileHeight = 1;
   public int stride = 1;
   private int offset = 0;
   private int index = -1;
   private boolean ready = false;
   private boolean changed = false;
   public GameImage image;

	/**
	 * When drawn with drawTile, tileHeight works as the frame count and rows as the frame height.
	 * An image 96 high with rows 32 gives 3 frames. rows must not be 0.
	 */
	public Sprite(GameImage image, int columns, int rows) {
	   this.image = image;
	   this.columns = columns;
	   this.rows = rows;
	   this.tileHeight = image.image.getHeight() / rows;
	}

	public Sprite(Image image, int columns, int rows) {
	   this(new GameImage(image), columns, rows);
	}

	// The byte parameter only selects the five-row layout.
	public Sprite(GameImage image, int columns, int rows, byte marker) {
	   this.image = image;
	   this.columns = columns;
	   this.rows = rows;
	   this.stride = 5;
	   // This is the same count as setTile with a fixed stride of 5 frames per column.
	   this.tileHeight = this.image.image.getWidth() / columns * 5;
	}

	public Sprite(int index, int columns, int rows) {
	   this.index = index;
	   this.columns = columns;
	   this.rows = rows;
	   this.image = this.obtainImage();
	   if (this.image != null && this.image.image != null) {
	      this.tileHeight = this.image.image.getHeight() / rows;
	      this.stride = this.tileHeight;
	   }
	}

	/**
	 * Here tileHeight is the number of stacked frames. Each frame spans the full width, and rows
	 * becomes the height of one frame.
	 */
	public Sprite(GameImage image, int tileHeight) {
	   this.image = image;
	   this.tileHeight = tileHeight;
	   this.stride = this.tileHeight;
	   this.columns = this.image.image.getWidth();
	   this.rows = this.image.image.getHeight() / tileHeight;
	}

	public Sprite(int index, int tileHeight) {
	   this.index = index;
	   this.tileHeight = tileHeight;
	   this.stride = this.tileHeight;
	   this.image = this.obtainImage();
	   // changed tells the lazy load in the draw methods to derive the frame size from the frame
	   // count. Without it, the frame count would be derived from the frame size instead.
	   this.changed = true;
	   if (this.image != null && this.image.image != null) {
	      this.columns = this.image.image.getWidth();
	      this.rows = this.image.image.getHeight() / tileHeight;
	   }
	}

	public Sprite(ImageHolder holder, int index) {
	   // If holder is null the exception is swallowed, leaving index set and every other field at
	   // its default.
	   try {
	      this.index = index;
	      this.tileHeight = 1;
	      this.stride = this.tileHeight;
	      this.image = holder.image;
	      this.changed = true;
	      if (this.image != null && this.image.image != null) {
	         this.columns = this.image.image.getWidth();
	         this.rows = this.image.image.getHeight();
	      }
	   } catch (Exception e) {
	      // construction failures leave the tiler partially set up
	   }
	}

	// The alternative sizes are used when the alternative graphics are enabled.
	public Sprite(int index, int columns, int rows, int altColumns, int altRows) {
	   this.index = index;
	   // ready must be set before obtainImage, because it chooses which pack the image is loaded
	   // from.
	   if (Config.alternateGraphics) {
	      this.columns = altColumns;
	      this.rows = altRows;
	      this.ready = true;
	   } else {
	      this.columns = columns;
	      this.rows = rows;
	   }
	   this.image = this.obtainImage();
	   if (this.image != null && this.image.image != null) {
	      this.tileHeight = this.image.image.getHeight() / this.rows;
	      this.stride = this.tileHeight;
	   }
	}

	public Sprite(int index, int columns, int rows, int stride) {
		setTile(index, columns, rows, stride);
	}

	public Sprite(int index, int columns, int rows, byte stride, byte offset) {
		// offset must be assigned before setTile, because it is the only field setTile does not
		// set. It is read at draw time as a count of whole columns.
		this.offset = offset;
		setTile(index, columns, rows, stride);
	}

   private void setTile(int index, int columns, int rows, int stride) {
      this.index = index;
      this.columns = columns;
      this.rows = rows;
      this.stride = stride;
      this.image = this.obtainImage();
      if (this.image != null && this.image.image != null) {
         // tileHeight ends up as the frame count: whole frame columns across the width times
         // stride frames per column. With width 64, columns 16 and stride 3 it is 12. Integer
         // division drops any partial column.
         this.tileHeight = this.image.image.getWidth() / columns * stride;
      }
   }

	public Sprite(GameImage image, int index, int columns, int rows) {
	   this.index = index;
	   this.columns = columns;
	   this.rows = rows;
	   this.stride = 1;
	   this.image = image;
	   if (this.image != null && this.image.image != null) {
	      this.tileHeight = this.image.image.getWidth() / columns;
	   }
	}

	public Sprite(int index, int columns, int rows, int altColumns, int altRows, int stride) {
	   this.index = index;
	   if (Config.alternateGraphics) {
	      this.columns = altColumns;
	      this.rows = altRows;
	      this.ready = true;
	   } else {
	      this.columns = columns;
	      this.rows = rows;
	   }
	   this.stride = stride;
	   this.image = this.obtainImage();
	   if (this.image != null && this.image.image != null) {
	      this.tileHeight = this.image.image.getWidth() / this.columns * stride;
	   }
	}

	// On the first call the image is only loaded and measured; nothing is drawn.
	public final void drawTile(int frame, int x, int y, int transform, int anchor, GameGraphics renderer) {
	   // If the image still fails to load, nothing is drawn, and the next call tries again.
	   if (this.image == null) {
	      this.image = this.obtainImage();
	      if (this.image != null && this.image.image != null) {
	         if (this.changed) {
	            this.columns = this.image.image.getWidth();
	            this.rows = this.image.image.getHeight() / this.tileHeight;
	            // This returns early so the stored frame count in tileHeight is kept and not
	            // overwritten by the ratio below.
	            return;
	         }
	         this.tileHeight = this.image.image.getHeight() / this.rows;
	         this.stride = this.tileHeight;
	         return;
	      }
	   } else if (frame >= 0 && frame < this.tileHeight) {
	      // Frames are stacked vertically, each rows pixels high, with frame 0 at the top.
	      renderer.drawRegion(this.image, 0, frame * this.rows,
	            this.columns, this.rows, transform, x, y, anchor);
	   }
	}

	/**
	 * Unlike obtainImage, this caches the loaded image in the field, so later draw calls skip the
	 * lazy load.
	 */
	public final GameImage getImage() {
	   if (this.image != null) {
	      return this.image;
	   }
	   if (this.ready) {
	      this.image = ResourceLoader.load((short) this.index, ResourceLoader.alternatePack, (short) 25000).image;
	   } else {
	      this.image = ResourceLoader.load((short) this.index, ResourceLoader.defaultPack, (short) 24000).image;
	   }
	   return this.image;
	}

	private GameImage obtainImage() {
	   if (this.ready) {
	      return ResourceLoader.load((short) this.index, ResourceLoader.alternatePack, (short) 25000).image;
	   }
	   return ResourceLoader.load((short) this.index, ResourceLoader.defaultPack, (short) 24000).image;
	}

	// Frames are laid out column by column; the offset shifts the frame index by whole columns.
	public final void drawTileRaw(int frame, int x, int y, int transform, int anchor, GameGraphics renderer) {
		int col = frame + this.offset * this.stride;
		if (this.image == null) {
			this.image = this.obtainImage();
			if (this.image != null && this.image.image != null) {
				if (this.changed) {
					this.columns = this.image.image.getWidth();
					this.rows = this.image.image.getHeight() / this.tileHeight;
					return;
				}
				this.tileHeight = this.image.image.getWidth() / this.columns * this.stride;
				return;
			}
		} else if (col >= 0 && col < this.tileHeight) {
			renderer.drawRegion(this.image, col / this.stride * this.columns,
					col % this.stride * this.rows, this.columns, this.rows,
					transform, x, y, anchor);
		}
	}

	public final void drawTileAt(int frame, int x, int y, int transform, int anchor, GameGraphics renderer) {
	   if (this.image == null) {
	      this.image = this.obtainImage();
	      if (this.image != null && this.image.image != null) {
	         if (this.changed) {
	            this.columns = this.image.image.getWidth();
	            this.rows = this.image.image.getHeight() / this.tileHeight;
	            return;
	         }
	         this.tileHeight = this.image.image.getWidth() / this.columns * this.stride;
	         return;
	      }
	   } else if (frame >= 0 && frame < this.tileHeight) {
	      // This uses the same column-major layout as drawTileRaw, without the offset shift.
	      renderer.drawRegion(this.image, frame / this.stride * this.columns,
	            frame % this.stride * this.rows, this.columns, this.rows,
	            transform, x, y, anchor);
	   }
	}
}
