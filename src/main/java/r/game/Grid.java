/*
 * Grid is a game object holding a cell array, an origin and a step size. Its visibility test takes
 * its sprite size from SpriteCache when none is set, then compares its bounds against
 * Viewport.current.
 */
package r.game;

import r.core.Viewport;

public class Grid extends GameObject {

	/** Size of a grid cell in pixels. */
	public static int cellSize;

	public byte kind;
	public byte stepSize;
	public short originX;
	public short originY;
	public int[][] cells;
	public boolean ready = true;

	public Grid() {
	}

	/**
	 * Builds an empty placeholder with -1 as originY and stepSize and zero offsets, marked not
	 * ready.
	 */
	public Grid(short x) {
		this.originX = x;
		this.cells = new int[0][2];
		this.originY = -1;
		this.stepSize = -1;
		offsetX = 0;
		offsetY = 0;
		this.ready = false;
	}

	public Grid(short x, short y, int width, int height, int[][] grid, byte step) {
		this.originX = x;
		this.originY = y;
		offsetX = width;
		offsetY = height;
		this.cells = grid;
		this.stepSize = step;
		this.ready = true;
	}

	@Override
	public void visit(Visitor other) {
	}

	@Override
	public void reset() {
	}

	// Takes the size from the image when none is set yet, then tests the bounds against the visible area.
	@Override
	public boolean isInView() {
		Sprite sprite;
		// originY is the cache key. If kind is 1 or the image is null, the size stays zero and the
		// lookup repeats on the next call.
		if ((spriteHeight == 0
				|| spriteWidth == 0)
				&& kind != 1
				&& (sprite = SpriteCache.get(originY, SpriteCache.DEFAULT_GROUP, (short) 0)).image != null) {
			spriteWidth = sprite.width;
			spriteHeight = sprite.height;
		}
		// With posX 100, offsetX 10 and spriteWidth 20, the grid is horizontally visible when 130
		// >= left and 90 <= left + width.
		if (posX
				+ offsetX
				+ spriteWidth
				>= Viewport.current.left
				&& posX
				+ offsetX
				- spriteWidth
				<= Viewport.current.left
				+ Viewport.width
				&& posY
				+ offsetY
				+ spriteHeight
				>= Viewport.current.top
				&& posY
				+ offsetY
				- spriteHeight
				<= Viewport.current.top
				+ Viewport.height) {
			return true;
		}
		return false;
	}

}
