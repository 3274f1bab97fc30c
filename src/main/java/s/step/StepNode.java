package s.step;

/**
 * An element of a step: its source, owner and index, its step code and state, and the segments it
 * is drawn with.
 */
public abstract class StepNode {
	public final String source;
	public final Owner owner;
	/**
	 * Stored apart from owner, so it may differ from owner.getSource().
	 */
	public final String ownerSource;
	public final int index;
	public byte step;
	public int state;
	public Segment paletteA, paletteB, paletteC, paletteD, paletteE, paletteF, paletteG, paletteH, paletteI, paletteJ, shape2;
	public int segments;

	public StepNode(String source, Owner owner, String ownerSource, int index) {
		this.source = source;
		this.owner = owner;
		this.ownerSource = ownerSource;
		this.index = index;
	}

	public final void moveTo(int x, int y) {
	}

	public final void setBuffer(int index, short[] buffer) {
	}

	/** Counts the segments set. */
	public final void layout() {
		Segment[] all = { paletteA, paletteB, paletteC, paletteD, paletteE, paletteF, paletteG, paletteH, paletteI, paletteJ, shape2 };
		// Reset on each call, so calling layout again does not add to the count.
		segments = 0;
		for (int i = 0; i < all.length; i++) {
			// The count is the number of the 11 fields that are set, from 0 to 11.
			if (all[i] != null) {
				segments++;
			}
		}
	}
}
