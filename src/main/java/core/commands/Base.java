package core.commands;

/**
 * An item template drawn by id: its id, size, offset, mode and state.
 */
public abstract class Base {
    public short id;
    public short size;
    public short offset;
    public int mode;
    public int state;

    public abstract void process(Receiver receiver, int x, int y, int width, int height);
}
