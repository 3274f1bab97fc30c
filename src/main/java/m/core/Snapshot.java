package m.core;

/**
 * The state the transitions last dispatched: mode, target and state fields; FieldWriter restores
 * it.
 */
public final class Snapshot {
	public static Snapshot saved;
	public short mode, target;
	public int stateFlags, stateValue, H;
	public int[] stateData;
}
