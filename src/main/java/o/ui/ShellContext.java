package o.ui;

/**
 * What a window is opened in: its kind.
 */
public final class ShellContext {
    /**
     * Set once in the constructor, so a window's kind never changes.
     */
    public final byte kind;

    public ShellContext(byte kind) {
        this.kind = kind;
    }
}
