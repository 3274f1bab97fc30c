package model.shapes;

/**
 * What Slots keeps for a size; leaf is what is drawn, null until loaded.
 */
public final class Slot
{
	/**
	 * Starts null; Shape.attach places it as it is.
	 */
	public Object leaf;
}
