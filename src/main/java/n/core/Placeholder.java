/*
 * Empty final class with no members beyond the implicit default constructor.
 */
package n.core;

public final class Placeholder {
}
