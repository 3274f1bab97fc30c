package k.game;

/**
 * A drawable identified by id, with its place in the frame data.
 */
public abstract class BaseFrame {
    public short id;
    /**
     * Together with offset, this places the drawable within the frame data.
     */
    public short length;
    public short offset;
    public int state;
    public byte flag;
}
