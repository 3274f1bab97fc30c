package t.app;

/**
 * Prepares what a phase needs.
 */
public final class Bootstrap {
}
