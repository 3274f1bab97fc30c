package m.model;

/**
 * Handles the steps of a Layout.
 */
public final class Handler {
}
