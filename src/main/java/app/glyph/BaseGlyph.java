package app.glyph;

/**
 * A map marker: its offset, run steps, names, the y it draws at, and whether it has work pending
 * or is ready.
 */
public class BaseGlyph {
	public short offsetX, offsetY;
	/**
	 * A byte, so stepCount ranges from -128 to 127.
	 */
	public byte stepCount;
	public String unicodeInfo, uniqueId;
	public int drawOffsetY;
	public int pendingCount;
	public int ready;
}
