package o.ui;

import javax.microedition.lcdui.Canvas;

import o.entry.Target;
import o.network.Action;
import o.render.GraphicsWrapper;

/**
 * A list window of items (ItemList): rows of itemHeight below the title, a tap or up/down selects
 * a row; its commands, those the menu bar is given, call onCommand with their ids. Select sends the
 * selected item's request and puts it in the slot of Main.
 */
public class ListPanel extends GameShell {
    public static final int SELECT = 12;
    public static final int BACK = 13;
    public Command selectCommand = new Command(Text.selectLabel, SELECT, this);
    public Command backCommand = new Command(Text.back, BACK, this);
    public boolean finished;
    public int selectedIndex;
    public Item selectedItem;
    public int itemHeight = 40;

    /**
     * Replaces the shared ItemList.items, so every panel paints and selects from the list given to
     * the newest one.
     */
    public ListPanel(byte style, ObjectList items, String title, int width, int height) {
        super(style, null, title, width, height);
        ItemList.items = items;
    }

    /** Opens once its bar holds its commands, so no key or paint meets them as a menu. */
    public final void show() {
        updateCommands();
        placeComponent(0, Main.menuBar.commands);
        // these commands are the panel's bar, not a menu over it
        Main.menuBar.mode = 0;
        super.show();
    }

    public final void buttonClicked(int id, int arg) {
        onCommand(id, arg);
    }

    public void onCommand(int id, int arg) {
        if (id == BACK) {
            close();
        } else if (id == SELECT && selectedItem != null) {
            Main.action = new Action((short) selectedItem.iconId, selectedItem.name);
            // Level and index are sent as bytes, so values outside -128 to 127 wrap.
            Main.action.send(selectedItem.name, (byte) selectedItem.level, (byte) selectedIndex);
            Main.slot.setTarget(new Target(selectedItem.iconId), (short) selectedIndex);
        }
    }

    public void onSelectionChanged() {
    }

    public void updateCommands() {
    }

    public void drawItem(GraphicsWrapper g, Item item, int x, int y, int width, int height) {
    }

    public final void paintContent(GraphicsWrapper g) {
        clipRows(g, ItemList.size(), itemHeight);
        for (int i = 0; i < ItemList.size(); i++) {
            // Rows start 20 below the panel top, under the title. With itemHeight 40 and scroll.y
            // 30, row 2 starts at y + 70.
            int top = y + 20 + i * itemHeight - scroll.y;
            if (i == selectedIndex) {
                g.fillColorRect(x + 1, top, width - 2, itemHeight, 0x5A3A18);
            }
            g.setColor(0xFFFFFF);
            drawItem(g, (Item) ItemList.get(i), x, top, width, itemHeight);
        }
    }

    public final void tap(int rowsY) {
        // Integer division truncates toward zero, so a tap up to itemHeight - 1 above the first
        // row still selects row 0.
        if (rowsY / itemHeight < ItemList.size()) {
            select(rowsY / itemHeight);
        }
    }

    public final void key(int action, int keyCode) {
        // Without the size check, an empty list would select row -1.
        if ((action == Canvas.UP || action == Canvas.DOWN) && ItemList.size() > 0) {
            int row = selectedIndex + (action == Canvas.UP ? -1 : 1);
            // Clamps at the ends instead of wrapping: UP on row 0 stays on row 0, and DOWN on the
            // last row stays there.
            select(row < 0 ? 0 : row < ItemList.size() ? row : ItemList.size() - 1);
        } else {
            super.key(action, keyCode);
        }
    }

    private void select(int row) {
        selectedIndex = row;
        // Scrolls the row into view before listeners hear of the change.
        reveal(row, itemHeight);
        onSelectionChanged();
    }
}
