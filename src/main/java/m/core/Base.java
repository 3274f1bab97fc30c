package m.core;

/**
 * The field state FieldWriter writes: mode, target, state fields and offsets; refresh counts the
 * redraws it asks for.
 */
public class Base {
	public static short mode, target;
	public static int stateFlags, stateValue, H, aX, aY;
	public static int[] stateData;
	public static int refreshes;
	public short targetId;

	public static void setMode(short value) {
		mode = value;
	}

	public static void setTarget(short value) {
		target = value;
	}

	public static void reset() {
		mode = 0;
		target = 0;
		stateFlags = stateValue = H = 0;
		stateData = null;
	}

	public static void refresh() {
		refreshes++;
	}
}
