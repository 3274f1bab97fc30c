package l.core;

/**
 * The box a notice is shown in, by its id.
 */
public final class MessageSender {
    public final int id;

    /**
     * kind and style are not kept; only id is.
     */
    public MessageSender(byte kind, int id, byte style) {
        this.id = id;
    }
}
