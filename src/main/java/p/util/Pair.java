/*
 * Holds two Item references in public fields that the constructor sets together.
 */
package p.util;

import p.data.Item;

public final class Pair{

	public Item first = new Item();
	public Item second = new Item();

	public Pair(
				Item firstValue, 
				Item secondValue
			){
		first = firstValue;
		second = secondValue;
	}

}
