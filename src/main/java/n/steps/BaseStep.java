package n.steps;

/**
 * A step: its id, count limit, step code, names, and the pending work in mode and flag.
 */
public abstract class BaseStep {
	/**
	 * These are all 16-bit, so ids and counts range from -32768 to 32767.
	 */
	public short id, count, effectiveCount;
	public byte step;
	public String label, description;
	public int mode, flag;
}
