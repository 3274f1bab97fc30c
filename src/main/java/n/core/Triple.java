/*
 * A mutable holder of three public ints.
 */
package n.core;

public final class Triple {
    public int first;
    public int second;
    public int third;

    /**
     * Takes third first, then first and second.
     */
    public Triple(int third,
            int first, int second) {
        this.third  = third;
        this.first  = first;
        this.second = second;
    }
}
