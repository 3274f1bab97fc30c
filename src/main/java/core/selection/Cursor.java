package core.selection;

import java.util.Hashtable;

/**
 * The state and position known for a key; a key nobody stored has state 0 and position 0.
 */
public final class Cursor {
    public static final Hashtable table = new Hashtable();
    public byte state;
    public int position;

    public static Cursor locate(int key) {
        Cursor cursor = (Cursor) table.get(new Integer(key));
        // An unknown key gets a fresh Cursor that is not stored, so changes to it are lost.
        return cursor != null ? cursor : new Cursor();
    }
}
