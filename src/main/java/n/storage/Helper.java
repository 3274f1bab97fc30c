/*
 * Declares an empty final class with no members.
 */
package n.storage;

public final class Helper {
}
