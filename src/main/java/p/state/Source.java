package p.state;

/**
 * A source of a tracker.
 */
public final class Source {
}
