/*
 * Final class with no members, so it carries no state and cannot be subclassed.
 */
package q.engine;

public final class Empty {
}
