package o.ui;

import javax.microedition.lcdui.Canvas;

import o.graphics.ImageHolder;
import o.render.GraphicsWrapper;

/**
 * A list window of players: rows of itemHeight below the title, a tap or up/down selects a row;
 * its commands call handleEvent with their ids.
 */
public class BaseView extends GameShell {
    public static final int EXIT = 1;
    public static final int OPTIONS = 2;
    public ObjectList items = new ObjectList();
    public ObjectList commandBar = new ObjectList();
    /**
     * Ids 1 to 5 come back to handleEvent through buttonClicked. Only EXIT and OPTIONS are handled
     * here.
     */
    public Command exitCommand = new Command(Text.exit, EXIT, this);
    public Command optionsCommand = new Command(Text.options, OPTIONS, this);
    public Command infoCommand = new Command(Text.info, 3, this);
    public Command talkCommand = new Command(Text.talk, 4, this);
    public Command moreCommand = new Command(Text.more, 5, this);
    public Command rightCommand;
    public Command centerCommand;
    public Command leftCommand;
    public Command backCommand;
    /**
     * -1 means no row is selected, so none is highlighted until one is chosen.
     */
    public int selectedIndex = -1;
    public Paintable selectedItem;
    public int itemHeight = 40;
    public ImageHolder[] huyHieuImages;
    public Sprite luckySprite;
    public Sprite huyHieu3Sprite;

    public BaseView() {
    }

    public BaseView(byte style, ObjectList items, String title, int width, int height) {
        super(style, null, title, width, height);
        this.items = items;
    }

    public final void setActiveBar(int slot, ObjectList bar) {
        placeComponent(slot, bar);
    }

    public final void buttonClicked(int id, int arg) {
        handleEvent(id, arg);
    }

    public void handleEvent(int event, int id) {
        if (event == EXIT) {
            close();
        } else if (event == OPTIONS) {
            showMenu();
        }
    }

    public void update() {
    }

    public void showMenu() {
    }

    public void paint(GraphicsWrapper g, Paintable entity, int x, int y, int width, int height) {
    }

    public final void paintContent(GraphicsWrapper g) {
        clipRows(g, items.size(), itemHeight);
        for (int i = 0; i < items.size(); i++) {
            // Rows start 20 pixels below the top, under the title, and move up by the scroll: row
            // 2 at height 40 with scroll 30 sits at y+70.
            int top = y + 20 + i * itemHeight - scroll.y;
            if (i == selectedIndex) {
                g.fillColorRect(x + 1, top, width - 2, itemHeight, 0x5A3A18);
            }
            g.setColor(0xFFFFFF);
            // Items must be Paintable, or this cast throws.
            paint(g, (Paintable) items.get(i), x, top, width, itemHeight);
        }
    }

    public final void tap(int rowsY) {
        // rowsY already includes the scroll. A tap below the last row selects nothing.
        if (rowsY / itemHeight < items.size()) {
            select(rowsY / itemHeight);
        }
    }

    public final void key(int action, int keyCode) {
        if ((action == Canvas.UP || action == Canvas.DOWN) && items.size() > 0) {
            int row = selectedIndex + (action == Canvas.UP ? -1 : 1);
            // The row is clamped to the list: from -1, both up and down select row 0, and down
            // from the last row stays there.
            select(row < 0 ? 0 : row < items.size() ? row : items.size() - 1);
        } else {
            super.key(action, keyCode);
        }
    }

    private void select(int row) {
        selectedIndex = row;
        reveal(row, itemHeight);
        // update runs after reveal, so it sees both the new selection and the new scroll target.
        update();
    }
}
