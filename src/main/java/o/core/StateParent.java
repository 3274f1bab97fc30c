package o.core;

/**
 * The parent a worker state may hang from; no member of it is used in this namespace.
 */
public final class StateParent {
}
