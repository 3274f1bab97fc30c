/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package p.slots;

public final class Placeholder {

}
