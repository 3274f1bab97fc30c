package r.model;

/**
 * An element of a chain: its range, step, texts and state.
 */
public abstract class ChainBase {
	/**
	 * start and end bound the element's range, and both default to 0.
	 */
	public short start;
	public short end;
	public byte step;
	public String text;
	public String alias;
	public int offset;
	public byte state;
	public byte subState;
}
