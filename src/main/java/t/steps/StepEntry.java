package t.steps;

/**
 * An entry of a step list.
 */
public final class StepEntry {
}
