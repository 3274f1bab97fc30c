package p.core;

/**
 * A value added to a node.
 */
public final class Value {
}
