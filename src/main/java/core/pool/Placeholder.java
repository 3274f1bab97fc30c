/*
 * Declares an empty final class, used here as the element type of BufferPool's slot arrays.
 */
package core.pool;

public final class Placeholder {

}
