package p.steps;

/**
 * The base of a step table: whether it is set up, and the value it starts with.
 */
public class BaseTable {
	/**
	 * False and null until the table is set up.
	 */
	public static boolean initialized;
	public static StepValue defaultValue;
}
