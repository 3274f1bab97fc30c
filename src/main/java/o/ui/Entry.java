package o.ui;

/**
 * A row of a dialog: a name, a count (negative for none), a status (1 or 2 marks it) and a line of
 * info.
 */
public final class Entry {
    public String name;
    public int count;
    public byte status;
    public String info;
}
