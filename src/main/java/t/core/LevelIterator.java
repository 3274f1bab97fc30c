package t.core;

/**
 * Walks the levels of a cursor.
 */
public final class LevelIterator {
}
