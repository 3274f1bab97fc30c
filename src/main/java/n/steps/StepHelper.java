package n.steps;

/**
 * Writes a step's result to its output.
 */
public final class StepHelper {
	/**
	 * Only count and kind are written; first and second are not kept.
	 */
	public static void write(StepOutput output, int count, byte kind, int first, int second) {
		output.count = count;
		output.kind = kind;
	}
}
