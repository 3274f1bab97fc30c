package r.game;

/**
 * An object on the map: its position, its offset and its sprite size.
 */
public abstract class GameObject {
	/**
	 * The position, offset and sprite size all start at 0 until a subclass sets them.
	 */
	public int posX;
	public int posY;
	public int offsetX;
	public int offsetY;
	public int spriteWidth;
	public int spriteHeight;

	public abstract void visit(Visitor other);

	public abstract void reset();

	/** @return true while the object is in view */
	public abstract boolean isInView();
}
