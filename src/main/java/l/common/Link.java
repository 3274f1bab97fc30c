package l.common;

/**
 * A link of a step chain: its mode, and where the last move put it (position, state and the two
 * values passed along).
 */
public final class Link {
    public byte mode;
    public int position;
    public byte state;
    public int first, second;

    public final void update(byte mode) {
        this.mode = mode;
    }

    /** Moves the given link to position in state, with the two values. */
    public final void move(Link link, int position, byte state, int first, int second) {
        // Writes into the link passed and never into this one, so the helper's own fields stay as
        // they are.
        link.position = position;
        link.state = state;
        link.first = first;
        link.second = second;
    }
}
