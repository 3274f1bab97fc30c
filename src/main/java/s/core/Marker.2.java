package s.core;

/**
 * Has no members, and being final it cannot be subclassed.
 */
public final class Marker {
}
