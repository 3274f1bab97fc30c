package lib.util;

/**
 * One side of a Pair; carries no state of its own.
 */
public final class Item {
}
