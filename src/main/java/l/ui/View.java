package l.ui;

import java.util.Vector;

/**
 * A set of buttons shown together; the popup view shows another view's buttons under a title.
 */
public final class View {
    public final Vector buttons = new Vector();
    public String title;

    public final void add(Button button) {
        buttons.addElement(button);
    }

    public final int size() {
        return buttons.size();
    }

    public final void show(View view, int mode, String title) {
        // Copies the same Button objects, not new ones; mode is not used. Showing a view in itself
        // empties it.
        buttons.removeAllElements();
        for (int i = 0; i < view.size(); i++) {
            buttons.addElement(view.buttons.elementAt(i));
        }
        this.title = title;
    }
}
