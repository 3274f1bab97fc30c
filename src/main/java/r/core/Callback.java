package r.core;

/**
 * What a Handler is given on start.
 */
public interface Callback {
}
