package game.world;

import game.graphics.ImageHolder;
import game.graphics.ResourceLoader;
import game.ui.Screen;

public class Cell extends GameObject
{

	public byte mode;
	public byte step;
	
	public int[][] grid;
	
	public short originX;
	public short originY;
	
	public boolean ready;
	
	public Cell()
	{
		ready = true;
	}

	/**
	 * This form starts not ready, with an empty grid and originY and step set to -1.
	 */
	public Cell(short x)
	{
		originX = x;
		grid = new int[0][2];
		originY = -1;
		step = -1;
		offsetX = 0;
		offsetY = 0;
		ready = false;
	}
	
	public Cell(short x, short y, int width, int height, int[][] blocks, byte ground)
	{
		originX = x;
		originY = y;
		offsetX = width;
		offsetY = height;
		grid = blocks;
		step = ground;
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
		ImageHolder other;
		// The size is looked up only while either dimension is still zero, so the tile lookup runs
		// once per cell after a sprite is found; mode 1 skips it entirely.
		if ((height == 0 || width == 0) && mode != 1
			&& (other = ResourceLoader.load(originY, ResourceLoader.defaultPack, (short) 0)).image != null)
		{
			width = other.image.image.getWidth();
			height = other.image.image.getHeight();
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
