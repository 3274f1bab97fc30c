package s.engine;

/**
 * The shared core the holder keeps; it carries no state of its own.
 */
public final class Core {
}
