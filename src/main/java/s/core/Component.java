package s.core;

/**
 * A component the registry holds.
 */
public final class Component {
}
