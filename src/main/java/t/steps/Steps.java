/*
 * Wraps one public StepEntry array, which is null until a caller assigns it.
 */
package t.steps;

public final class Steps {

	public StepEntry[] STEPS_PLIST;
}
