package core.holder;

import java.util.Hashtable;

/**
 * The state and value known for a key; a key nobody stored has state 0 and value 0.
 */
public final class Result {
    public static final Hashtable table = new Hashtable();
    public byte state;
    public int value;

    public static Result lookup(int key) {
        Result result = (Result) table.get(new Integer(key));
        // An unknown key gets a fresh Result that is not stored, so changes to it are lost.
        return result != null ? result : new Result();
    }
}
