package app.util;

/**
 * A set of three integers.
 */
public final class IntTriple {

    /**
     * The first value
     */
    public int first;

    /**
     * Second value
     */
    public int second;

    /**
     * Third value
     */
    public int third;

    /**
     * Construct a triple; the arguments are stored as third, first and second, in that order.
     */
    public IntTriple(int third, int first, int second) {
        // For example, new IntTriple(1, 2, 3) yields third=1, first=2, second=3.
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
