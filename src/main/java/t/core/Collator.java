package t.core;

/**
 * Orders the strings of a cursor.
 */
public final class Collator {
}
