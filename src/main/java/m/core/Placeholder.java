/*
 * Declares an empty final class with no fields or methods.
 */
package m.core;

public final class Placeholder {
}
