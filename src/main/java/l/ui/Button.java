package l.ui;

/**
 * A button or list row: its text, the id its owner dialog handles, where it sits, and whether it
 * is pressed this frame. Activating it passes its id to the owner.
 */
public class Button {
    public String text;
    public final int id;
    private final Dialog owner;
    public int x, y;
    private boolean pressed;
    public int activations;

    public Button(String text, int id, Dialog owner) {
        this.text = text;
        this.id = id;
        this.owner = owner;
    }

    public final String getText() {
        return text;
    }

    public final boolean isPressed() {
        return pressed;
    }

    public final void press() {
        pressed = true;
    }

    public final void release() {
        pressed = false;
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Counts every activation, even one with no owner; only a button with an owner passes its id,
     * with value 0, to the owner's onAction.
     */
    public final void activate() {
        activations++;
        if (owner != null) {
            owner.onAction(id, 0);
        }
    }
}
