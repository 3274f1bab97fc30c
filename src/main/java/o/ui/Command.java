package o.ui;

/**
 * A command of a window: its label and the id it passes to the window that owns it.
 */
public final class Command {
    public String text;
    public final int id;
    private final GameShell owner;

    public Command(String text, int id, GameShell owner) {
        this.text = text;
        this.id = id;
        this.owner = owner;
    }

    public final void fire() {
        // Always passes 0 as the argument, so the owner tells commands apart by id alone.
        owner.buttonClicked(id, 0);
    }
}
