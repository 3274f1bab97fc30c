package l.core;

/**
 * A phase of the game that drives messages; clear() ends it.
 */
public abstract class AbstractPhase {
    public abstract void clear();
}
