/*
 * Bundles a token array with a position, starting at -1, and a count.
 */
package q.net;

public final class ParseState {
    public String[] tokens;
    public int index = -1;
    public int count;
}
