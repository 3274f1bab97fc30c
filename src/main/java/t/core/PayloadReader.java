package t.core;

/**
 * Reads a payload.
 */
public interface PayloadReader {
}
