/*
 * An empty final class with no members; only its type exists.
 */
package o.common;

public final class Marker {
}
