package game.world;

public class Cell extends WorldObject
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
		cursorX = 0;
		cursorY = 0;
		ready = false;
	}
	
	public Cell(short x, short y, int width, int height, int[][] blocks, byte ground)
	{
		originX = x;
		originY = y;
		cursorX = width;
		cursorY = height;
		grid = blocks;
		step = ground;
		ready = true;
	}
	
	public void clear()
	{
		
	}
	
	public void onCollide(Actor other)
	{
		
	}
	
	// Takes the sprite size from the tile once it is known, then tests the bounds against the camera view.
	public boolean overlaps()
	{
		Tile other;
		// The size is looked up only while either dimension is still zero, so the tile lookup runs
		// once per cell after a sprite is found; mode 1 skips it entirely.
		if ((spriteHeight == 0 || spriteWidth == 0) && mode != 1
			&& (other = TileMap.lookup(originY, TileMap.sheet, (short) 0)).sprite != null)
		{
			spriteWidth = other.sprite.image.getWidth();
			spriteHeight = other.sprite.image.getHeight();
		}
		// The bounds are widened by the sprite size on each side, so a cell partly outside the
		// view still counts as overlapping.
		if (posX + cursorX + spriteWidth >= Camera.instance.x
			&& posX + cursorX - spriteWidth <= Camera.instance.x + Screen.width
			&& posY + cursorY + spriteHeight >= Camera.instance.y
			&& posY + cursorY - spriteHeight <= Camera.instance.y + Screen.height)
		{
			return true;
		}
		return false;
	}
	
}
