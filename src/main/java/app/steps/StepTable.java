package app.steps;

/**
 * Holds Step values in a public array that callers read and replace directly.
 */
public final class StepTable {
	public Step[] items;
}
