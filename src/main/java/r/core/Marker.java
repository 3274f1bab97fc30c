/*
 * Declares an empty final class with no fields or methods.
 */
package r.core;

public final class Marker {

}
