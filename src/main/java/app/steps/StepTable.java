package app.steps;

/**
 * Holds TableEntry values in a public array that callers read and replace directly.
 */
public final class StepTable {
	public TableEntry[] items;
}
