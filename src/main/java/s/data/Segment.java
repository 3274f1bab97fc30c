package s.data;

/**
 * A part of a record: a start and a length.
 */
public final class Segment {
	public short start;
	public short length;

	/**
	 * Both values are shorts, so start and length stay within 32767.
	 */
	public Segment(short start, short length) {
		this.start = start;
		this.length = length;
	}
}
