package k.common;

/**
 * Referenced by Accumulator; carries no state of its own.
 */
public final class Handler {
}
