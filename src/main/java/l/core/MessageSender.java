package l.core;

/**
 * The box a notice is shown in: its kind, id and style.
 */
public final class MessageSender {
    public final byte kind;
    public final int id;
    public final byte style;

    public MessageSender(byte kind, int id, byte style) {
        this.kind = kind;
        this.id = id;
        this.style = style;
    }
}
