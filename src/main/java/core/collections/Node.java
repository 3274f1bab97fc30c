package core.collections;

/**
 * One side of a NodePair; carries no state of its own.
 */
public final class Node {
}
