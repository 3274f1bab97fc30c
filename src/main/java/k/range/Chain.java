package k.range;

/**
 * How a range is drawn: the colour it starts with.
 */
public final class Chain {
    public int first;

    /**
     * A plain setter; first is public and may also be set directly.
     */
    public final void setFirst(int first) {
        this.first = first;
    }
}
