package m.core;

/**
 * The field state FieldWriter writes: mode, target, state fields and offsets.
 */
public class Base {
	public static short mode, target;
	public static int stateFlags, stateValue, H, offsetX, offsetY;
	public static int[] stateData;
	public short targetId;

	public static void setMode(short value) {
		mode = value;
	}

	public static void setTarget(short value) {
		target = value;
	}

	/**
	 * Leaves offsetX, offsetY and targetId as they are.
	 */
	public static void reset() {
		mode = 0;
		target = 0;
		stateFlags = stateValue = H = 0;
		stateData = null;
	}

	public static void refresh() {
	}
}
