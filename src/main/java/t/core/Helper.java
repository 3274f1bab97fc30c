package t.core;

/**
 * A runner's helper.
 */
public final class Helper {
}
