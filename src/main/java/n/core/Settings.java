/*
 * Mutable public settings for one item: text, size limits, timing, position, five points and three
 * caps, plus a static check of the shared Globals.bs value. Constructors set only anchor with
 * index and step, or anchor with label.
 */
package n.core;

public final class Settings {
	// true only while Globals.bs is 0, 1 or 2
	public static boolean isKindValid() {
		if ((Globals.bs != 0)
			&& (Globals.bs != 1)
			&& (Globals.bs != 2))
			return false;
		return true;
	}

	public String label, title, summary;

	public int width, height, minWidth, minHeight, maxWidth, maxHeight, step;
	public int flags = 0;
	
	public int timeout = 20, retries, priority;

	public int offset;

	/**
	 * index stays -1 unless the three-argument constructor sets it.
	 */
	public short anchor, index = -1;
	public short[] points = new short[0x05];

	public byte level = 0;

	public byte mode = 0; 

	public byte kind = 0; 

	public Settings() { } 

	public Cap startCap = new Cap((byte) 0x00);
	public Cap endCap = new Cap((byte) 0x00);
	public Cap midCap = new Cap((byte) 0x00);

	public Settings(final short anchor, final short index, final byte step) { 
		this.anchor = anchor; 
		this.index = index; 
		// The byte step widens into the int field.
		this.step = step;
	} 
	
	public Settings(final short anchor, final String label) { 
		this.anchor = anchor; 
		this.label = label; 
		points = new short[0x05];
	}

}
