package o.ui;

import o.render.GraphicsWrapper;

/**
 * A list window of items (ItemList): rows of itemHeight below the title, a press selects a row;
 * its commands, those the menu bar is given, call onCommand with their ids.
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

    public ListPanel(byte step, ObjectList items, String title, int width, int height) {
        super(step, null, title, width, height);
        ItemList.items = items;
    }

    public final void show() {
        super.show();
        updateCommands();
        placeComponent(0, Main.menuBar.commands);
    }

    public final void buttonClicked(int id, int arg) {
        onCommand(id, arg);
    }

    public void onCommand(int id, int arg) {
        if (id == BACK) {
            close();
        }
    }

    public void onSelectionChanged() {
    }

    public void updateCommands() {
    }

    public void drawItem(GraphicsWrapper g, Item item, int x, int y, int width, int height) {
    }

    public final void paintContent(GraphicsWrapper g) {
        for (int i = 0; i < ItemList.size(); i++) {
            drawItem(g, (Item) ItemList.get(i), x, y + 20 + i * itemHeight, width, itemHeight);
        }
    }

    /** A press on a row selects it. */
    public final void press(int px, int py) {
        int row = (py - y - 20) / itemHeight;
        if (py >= y + 20 && row < ItemList.size() && py < y + height - 20) {
            selectedIndex = row;
            onSelectionChanged();
        }
        super.press(px, py);
    }
}
