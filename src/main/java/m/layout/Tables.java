package m.layout;

/**
 * The slot tables of the layout nodes.
 */
public final class Tables {
	/**
	 * SLOT_13B is the only table with two entries.
	 */
	public static final short[] SLOT_4 = { 4 }, SLOT_10 = { 10 }, SLOT_11 = { 11 }, SLOT_12 = { 12 },
			SLOT_13 = { 13 }, SLOT_13B = { 13, 1 }, SLOT_15 = { 15 }, SLOT_16 = { 16 };
}
