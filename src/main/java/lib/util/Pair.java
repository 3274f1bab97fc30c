/*
 * Holds two public Item references, which the constructor sets to its arguments.
 */
package lib.util;

public final class Pair
{
	public Item first = new Item();
	public Item second = new Item();

	public Pair(Item first, Item second)
	{
		this.first = first;
		this.second = second;
	}
}
