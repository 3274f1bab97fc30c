package p.common;

/**
 * A result handed to a callback.
 */
public final class Result {
}
