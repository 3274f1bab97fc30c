package l.ui;

/**
 * A dialog window: the inventory slot and item it shows, its action and cancel buttons, and an
 * input line. The last one made is instance(); visible while text entry belongs to it.
 */
public class Dialog {
    public static boolean visible;
    private static Dialog current;

    public boolean done;
    public int selectedSlot;
    public ItemData selectedItem;
    public int iconHeight = 24;
    /**
     * The input line has id 0, so activating it reports code 0 to onAction.
     */
    public final Button input = new Button("", 0, this);
    public final Button actionButton = new Button(Text.use, 12, this);
    public final Button cancelButton = new Button(Text.cancel, 13, this);

    /**
     * Each new dialog replaces the one instance() returns; step, parent, title and size are not
     * kept.
     */
    public Dialog(byte step, View parent, String title, int width, int height) {
        current = this;
    }

    public static Dialog instance() {
        return current;
    }

    /** Any button the dialog does not handle itself closes it. */
    public void onAction(int code, int value) {
        done = true;
    }

    /** Empties the input line. */
    public final void clear() {
        input.text = "";
    }
}
