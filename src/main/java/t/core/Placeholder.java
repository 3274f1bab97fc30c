/*
 * Empty final class with no fields, constructors, or methods declared.
 */
package t.core;

public final class Placeholder {
}
