package game.graphics;

import javax.microedition.lcdui.Image;

import game.data.Config;
import game.ui.GameGraphics;

/**
 * Equal frames cut from one image. The image is either given or loaded by index from group 24000
 * of the default pack, or from group 25000 of the alternate pack when alternate is set. frameCount
 * and stride are worked out once the image is there, otherwise on the first draw.
 */
public final class Sprite {

   public int frameWidth;
   public int frameHeight;
   /**
    * One frame in one column until an image is measured.
    */
   public int frameCount = 1;
   public int stride = 1;
   private int offset = 0;
   /**
    * -1 unless a constructor sets it; obtainImage loads the file for this index.
    */
   private int index = -1;
   private boolean alternate = false;
   private boolean fixedFrameCount = false;
   public GameImage image;

	/**
	 * When drawn with drawTile, the frames are stacked: an image 96 high with frameHeight 32 gives
	 * 3 frames. frameHeight must not be 0.
	 */
	public Sprite(GameImage image, int frameWidth, int frameHeight) {
	   this.image = image;
	   this.frameWidth = frameWidth;
	   this.frameHeight = frameHeight;
	   // Both image and its Image must be non-null here.
	   this.frameCount = image.image.getHeight() / frameHeight;
	}

	public Sprite(Image image, int frameWidth, int frameHeight) {
	   this(new GameImage(image), frameWidth, frameHeight);
	}

	// The byte parameter only selects the five-row layout.
	public Sprite(GameImage image, int frameWidth, int frameHeight, byte marker) {
	   this.image = image;
	   this.frameWidth = frameWidth;
	   this.frameHeight = frameHeight;
	   this.stride = 5;
	   // This is the same count as setTile with a fixed stride of 5 frames per column.
	   this.frameCount = this.image.image.getWidth() / frameWidth * 5;
	}

	public Sprite(int index, int frameWidth, int frameHeight) {
	   this.index = index;
	   this.frameWidth = frameWidth;
	   this.frameHeight = frameHeight;
	   this.image = this.obtainImage();
	   if (this.image != null && this.image.image != null) {
	      // The frames sit in one column, so stride equals frameCount. If nothing loaded, both
	      // stay 1 until the first draw.
	      this.frameCount = this.image.image.getHeight() / frameHeight;
	      this.stride = this.frameCount;
	   }
	}

	/**
	 * Here frameCount is the number of stacked frames. Each frame spans the full width, and frameHeight
	 * becomes the height of one frame.
	 */
	public Sprite(GameImage image, int frameCount) {
	   this.image = image;
	   this.frameCount = frameCount;
	   this.stride = this.frameCount;
	   this.frameWidth = this.image.image.getWidth();
	   // frameCount must not be 0. An image 96 high with 3 frames gives frameHeight 32.
	   this.frameHeight = this.image.image.getHeight() / frameCount;
	}

	public Sprite(int index, int frameCount) {
	   this.index = index;
	   this.frameCount = frameCount;
	   this.stride = this.frameCount;
	   this.image = this.obtainImage();
	   // fixedFrameCount tells the lazy load in the draw methods to derive the frame size from the frame
	   // count. Without it, the frame count would be derived from the frame size instead.
	   this.fixedFrameCount = true;
	   if (this.image != null && this.image.image != null) {
	      this.frameWidth = this.image.image.getWidth();
	      // If nothing loaded, frameWidth and frameHeight stay 0 until the first draw sets them.
	      this.frameHeight = this.image.image.getHeight() / frameCount;
	   }
	}

	public Sprite(ImageHolder holder, int index) {
	   // If holder is null the exception is swallowed, leaving index set and every other field at
	   // its default.
	   try {
	      this.index = index;
	      this.frameCount = 1;
	      this.stride = this.frameCount;
	      this.image = holder.image;
	      this.fixedFrameCount = true;
	      if (this.image != null && this.image.image != null) {
	         this.frameWidth = this.image.image.getWidth();
	         this.frameHeight = this.image.image.getHeight();
	      }
	   } catch (Exception e) {
	      // construction failures leave the sprite partially set up
	   }
	}

	// The alternative sizes are used when the alternative graphics are enabled.
	public Sprite(int index, int frameWidth, int frameHeight, int altFrameWidth, int altFrameHeight) {
	   this.index = index;
	   // alternate must be set before obtainImage, because it chooses which pack the image is loaded
	   // from.
	   if (Config.alternateGraphics) {
	      this.frameWidth = altFrameWidth;
	      this.frameHeight = altFrameHeight;
	      this.alternate = true;
	   } else {
	      this.frameWidth = frameWidth;
	      this.frameHeight = frameHeight;
	   }
	   // Comes from the alternate pack when alternate was set above.
	   this.image = this.obtainImage();
	   if (this.image != null && this.image.image != null) {
	      this.frameCount = this.image.image.getHeight() / this.frameHeight;
	      this.stride = this.frameCount;
	   }
	}

	public Sprite(int index, int frameWidth, int frameHeight, int stride) {
		setTile(index, frameWidth, frameHeight, stride);
	}

	/**
	 * stride and offset arrive as bytes, so each lies between -128 and 127.
	 */
	public Sprite(int index, int frameWidth, int frameHeight, byte stride, byte offset) {
		// offset must be assigned before setTile, because it is the only field setTile does not
		// set. It is read at draw time as a count of whole columns.
		this.offset = offset;
		setTile(index, frameWidth, frameHeight, stride);
	}

   private void setTile(int index, int frameWidth, int frameHeight, int stride) {
      this.index = index;
      this.frameWidth = frameWidth;
      this.frameHeight = frameHeight;
      this.stride = stride;
      this.image = this.obtainImage();
      if (this.image != null && this.image.image != null) {
         // frameCount ends up as whole frame columns across the width times stride frames per
         // column. With width 64, frameWidth 16 and stride 3 it is 12. Integer
         // division drops any partial column.
         this.frameCount = this.image.image.getWidth() / frameWidth * stride;
      }
   }

	public Sprite(GameImage image, int index, int frameWidth, int frameHeight) {
	   this.index = index;
	   this.frameWidth = frameWidth;
	   this.frameHeight = frameHeight;
	   this.stride = 1;
	   this.image = image;
	   if (this.image != null && this.image.image != null) {
	      // One row of frames side by side: width 64 with frameWidth 16 gives 4. index is used
	      // only if the image has to be loaded later.
	      this.frameCount = this.image.image.getWidth() / frameWidth;
	   }
	}

	public Sprite(int index, int frameWidth, int frameHeight, int altFrameWidth, int altFrameHeight, int stride) {
	   this.index = index;
	   if (Config.alternateGraphics) {
	      this.frameWidth = altFrameWidth;
	      this.frameHeight = altFrameHeight;
	      this.alternate = true;
	   } else {
	      this.frameWidth = frameWidth;
	      this.frameHeight = frameHeight;
	   }
	   this.stride = stride;
	   this.image = this.obtainImage();
	   if (this.image != null && this.image.image != null) {
	      // Uses the frame width chosen above, so the alternate width counts the columns when
	      // alternate is set.
	      this.frameCount = this.image.image.getWidth() / this.frameWidth * stride;
	   }
	}

	// On the first call the image is only loaded and measured; nothing is drawn.
	public final void drawTile(int frame, int x, int y, int transform, int anchor, GameGraphics renderer) {
	   // If the image still fails to load, nothing is drawn, and the next call tries again.
	   if (this.image == null) {
	      this.image = this.obtainImage();
	      if (this.image != null && this.image.image != null) {
	         if (this.fixedFrameCount) {
	            this.frameWidth = this.image.image.getWidth();
	            this.frameHeight = this.image.image.getHeight() / this.frameCount;
	            // This returns early so the stored frameCount is kept and not
	            // overwritten by the ratio below.
	            return;
	         }
	         // Measured down the height, unlike drawTileRaw and drawTileAt, which count columns
	         // across the width.
	         this.frameCount = this.image.image.getHeight() / this.frameHeight;
	         this.stride = this.frameCount;
	         return;
	      }
	   } else if (frame >= 0 && frame < this.frameCount) {
	      // Frames are stacked vertically, each frameHeight pixels high, with frame 0 at the top.
	      renderer.drawRegion(this.image, 0, frame * this.frameHeight,
	            this.frameWidth, this.frameHeight, transform, x, y, anchor);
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
	   if (this.alternate) {
	      this.image = ResourceLoader.load((short) this.index, ResourceLoader.alternatePack, (short) 25000).image;
	   } else {
	      this.image = ResourceLoader.load((short) this.index, ResourceLoader.defaultPack, (short) 24000).image;
	   }
	   return this.image;
	}

	private GameImage obtainImage() {
	   if (this.alternate) {
	      return ResourceLoader.load((short) this.index, ResourceLoader.alternatePack, (short) 25000).image;
	   }
	   return ResourceLoader.load((short) this.index, ResourceLoader.defaultPack, (short) 24000).image;
	}

	// Frames are laid out column by column; the offset shifts the frame index by whole columns.
	public final void drawTileRaw(int frame, int x, int y, int transform, int anchor, GameGraphics renderer) {
		// offset counts whole columns. With stride 3, offset 2 and frame 1, shifted is 7, which is
		// column 2, row 1, at (2 * frameWidth, frameHeight).
		int shifted = frame + this.offset * this.stride;
		if (this.image == null) {
			this.image = this.obtainImage();
			if (this.image != null && this.image.image != null) {
				if (this.fixedFrameCount) {
					this.frameWidth = this.image.image.getWidth();
					this.frameHeight = this.image.image.getHeight() / this.frameCount;
					return;
				}
				// Counts columns across the width as setTile does, and keeps the stride.
				this.frameCount = this.image.image.getWidth() / this.frameWidth * this.stride;
				return;
			}
		} else if (shifted >= 0 && shifted < this.frameCount) {
			renderer.drawRegion(this.image, shifted / this.stride * this.frameWidth,
					shifted % this.stride * this.frameHeight, this.frameWidth, this.frameHeight,
					transform, x, y, anchor);
		}
	}

	/**
	 * Frames are column-major: with stride 3, frame 4 is column 1, row 1, at (frameWidth,
	 * frameHeight). A negative frame, or one at or past frameCount, draws nothing.
	 */
	public final void drawTileAt(int frame, int x, int y, int transform, int anchor, GameGraphics renderer) {
	   if (this.image == null) {
	      this.image = this.obtainImage();
	      if (this.image != null && this.image.image != null) {
	         if (this.fixedFrameCount) {
	            this.frameWidth = this.image.image.getWidth();
	            this.frameHeight = this.image.image.getHeight() / this.frameCount;
	            return;
	         }
	         this.frameCount = this.image.image.getWidth() / this.frameWidth * this.stride;
	         return;
	      }
	   } else if (frame >= 0 && frame < this.frameCount) {
	      // This uses the same column-major layout as drawTileRaw, without the offset shift.
	      renderer.drawRegion(this.image, frame / this.stride * this.frameWidth,
	            frame % this.stride * this.frameHeight, this.frameWidth, this.frameHeight,
	            transform, x, y, anchor);
	   }
	}
}
