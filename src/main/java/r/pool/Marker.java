/*
 * Declares an empty final class in r.pool, with no fields, constructors or methods.
 */
package r.pool;

public final class Marker {
}
