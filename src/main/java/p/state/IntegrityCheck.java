package p.state;

/**
 * An integrity check of the shared state.
 */
public final class IntegrityCheck {
}
