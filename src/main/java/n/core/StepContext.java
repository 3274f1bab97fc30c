package n.core;

/**
 * Where a step runs.
 */
public final class StepContext {
}
