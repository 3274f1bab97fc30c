package r.parser;

/**
 * Holds the steps as a plain public array, so callers may replace or mutate it directly.
 */
public final class StepList {
    public Step[] steps;
}
