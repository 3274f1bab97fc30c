package q.stepper;

/**
 * The table of attributes a Stepper names by index: each entry's name and how its value is shown.
 */
public final class StepFormat {
	/**
	 * The table starts empty, so any index into it fails until entries are assigned.
	 */
	public static StepFormat[] entries = new StepFormat[0];

	public final String name;
	/** 1 shows the value as a percentage, anything else as a plain number. */
	public final byte kind;

	public StepFormat(String name, byte kind) {
		this.name = name;
		this.kind = kind;
	}

	public static String format(int value, byte kind) {
		// format(50, 1) gives "50%" and format(50, 0) gives "50".
		return kind == 1 ? value + "%" : String.valueOf(value);
	}
}
