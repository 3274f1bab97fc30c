package game.world;

import game.graphics.ImageHolder;
import game.graphics.ResourceLoader;
import game.ui.Screen;

public class Cell extends GameObject
{

	public byte mode;
	public byte step;
	
	public int[][] grid;
	
	public short id;
	public short imageId;
	
	public boolean ready;
	
	public Cell()
	{
		ready = true;
	}

	/**
	 * This form starts not ready, with an empty grid and imageId and step set to -1.
	 */
	public Cell(short id)
	{
		this.id = id;
		grid = new int[0][2];
		imageId = -1;
		step = -1;
		offsetX = 0;
		offsetY = 0;
		ready = false;
	}
	
	public Cell(short id, short imageId, int offsetX, int offsetY, int[][] blocks, byte step)
	{
		this.id = id;
		this.imageId = imageId;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		grid = blocks;
		this.step = step;
		ready = true;
	}
	
	public void clear()
	{
		
	}
	
	public void onCollide(Entity other)
	{
		
	}
	
	// Takes the sprite size from the tile once it is known, then tests the bounds against the camera view.
	public boolean overlaps()
	{
		ImageHolder holder;
		// The size is looked up only while either dimension is still zero, so the tile lookup runs
		// once per cell after a sprite is found; mode 1 skips it entirely.
		if ((height == 0 || width == 0) && mode != 1
			&& (holder = ResourceLoader.load(imageId, ResourceLoader.defaultPack, (short) 0)).image != null)
		{
			width = holder.image.image.getWidth();
			height = holder.image.image.getHeight();
		}
		// The bounds are widened by the sprite size on each side, so a cell partly outside the
		// view still counts as overlapping.
		if (x + offsetX + width >= Game.camera.x
			&& x + offsetX - width <= Game.camera.x + Screen.width
			&& y + offsetY + height >= Game.camera.y
			&& y + offsetY - height <= Game.camera.y + Screen.height)
		{
			return true;
		}
		return false;
	}
	
}
