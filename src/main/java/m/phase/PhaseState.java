package m.phase;

/**
 * The phase: the current one and the one it moves to, the pending message buffer and its owner;
 * handle puts the message on the label and takes the target as current.
 */
public final class PhaseState {
	public static int current, target;
	public static String buffer = "";
	public static Object owner;

	public static void handle(String message, PhaseLabel label, boolean show) {
		label.message = message;
		current = target;
	}

	public static void reset() {
		// current and target go back to 0 and the buffer is emptied, while owner is kept.
		current = target = 0;
		buffer = "";
	}
}
