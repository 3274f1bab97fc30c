package core.commands;

/**
 * An item template drawn by id: its id (base), size, offset, mode and state.
 */
public abstract class Base {
    public short base;
    public short size;
    public short offset;
    public int mode;
    public int state;

    public abstract void process(Receiver receiver, int x, int y, int width, int height);
}
