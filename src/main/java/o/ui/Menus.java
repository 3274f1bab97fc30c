package o.ui;

/**
 * The menu bar: the commands it offers, their mode and title.
 */
public final class Menus {
    public static ObjectList defaultMenu = new ObjectList();
    public ObjectList commands;
    public int mode;
    public String title;

    public final void setCommands(ObjectList commands, int mode, String title) {
        this.commands = commands;
        this.mode = mode;
        this.title = title;
    }
}
