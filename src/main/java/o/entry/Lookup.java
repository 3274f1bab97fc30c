package o.entry;

import java.util.Hashtable;

/**
 * What a key resolves to: state 1 with its value when the key is known, state 2 (value -1)
 * otherwise.
 */
public final class Lookup {
    public static final Hashtable known = new Hashtable();
    public final byte state;
    public final int value;

    private Lookup(byte state, int value) {
        this.state = state;
        this.value = value;
    }

    public static Lookup resolve(int key) {
        Integer value = (Integer) known.get(new Integer(key));
        // Unknown keys give state 2 with -1, while a known key whose stored value is -1 still
        // gives state 1.
        return value != null ? new Lookup((byte) 1, value.intValue()) : new Lookup((byte) 2, -1);
    }
}
