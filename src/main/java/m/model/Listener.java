package m.model;

/**
 * Listens to a Layout.
 */
public final class Listener {
}
