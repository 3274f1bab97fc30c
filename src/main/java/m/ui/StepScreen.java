package m.ui;

import m.Static;
import m.render.Painter;

public final class StepScreen extends BaseScreen {

    public static StepScreen instance = null;

    private Button button;
    {
        button = new Button(Strings.stepLabel, 14, this);
    }

    /**
     * Creates the screen with a fixed size of 200 x 180.
     */
    public StepScreen(byte style, Menu menu, String title) {
        super(style, menu, title, 200, 180);
    }

    /**
     * Handles screen events; event 14 comes from the step button.
     *
     * @param event The event id
     * @param param The event parameter
     */
    public final void onEvent(int event, int param) {
        // Event 14 is the id passed to the step button at construction; changing one without the
        // other leaves the button with no handler.
        switch (event) {
            case 14:
                // The clock advances before the screen is marked closed, so the step happens even
                // though this screen goes away right after.
                Game.world.clock.step();
                closed = true;
                return;
            default:
                super.onEvent(event, param);
                return;
        }
    }

    /**
     * Opens the action menu for the selected item unless it belongs to the current player.
     */
    public final void refresh() {
        if (Selection.size() != 0) {
            selectedItem = (StepItem) Selection.get(selectedSlot);
            // Nothing opens when the selection is empty, the slot holds null, or the item is owned
            // by the current player.
            if (selectedItem != null && selectedItem.owner != Session.current.player) {

                // Build the menu with the select and back entries
                Menu menu;
                (menu = new Menu()).add(selectButton);
                menu.add(backButton);

                // Only show the menu when it has entries
                if (menu.getCount() > 0) {
                    Game.session.openMenu(menu, 2, selectedItem.name);
                }
            }
        }
    }

    /**
     * Builds and opens the menu of this screen.
     */
    public final void layout() {
        Menu menu = new Menu();
        String label = Strings.defaultTitle;

        // Offer selection of the current item when allowed
        if (Selection.size() > 0) {
            selectedItem = (StepItem) Selection.get(selectedSlot);
            // In read-only mode the select entry is left out and the title keeps the default
            // label.
            if ((selectedItem != null) && (!Game.readOnly)) {
                menu.add(selectButton);
                label = selectedItem.name;
            }
        }
        // The step button is always added, so this menu never opens empty, unlike the one built in
        // refresh.
        menu.add(button);
        if (!Game.readOnly) {
            menu.add(backButton);
        }

        Game.session.openMenu(menu, 2, label);
    }

    /**
     * Draws one item entry.
     *
     * @param g The drawing surface
     * @param item The item to draw
     * @param x The horizontal position
     * @param y The vertical position
     * @param width Drawing width
     * @param height Drawing height
     */
    public final void drawLabel(Painter g, StepItem item, int x, int y, int width, int height) {
        if (item != null) {
            String text = item.name;
            // A negative level suppresses the level suffix, so only the name is drawn.
            if (item.level >= 0) {
                text = text + " - " + Strings.levelPrefix + " " + item.level;
            }
            Renderer.images.draw(item.icon, x + 25, y + 5, 0, 3, g);
            Fonts.regular.drawString(g, text, x + 30, y, 0);
            Fonts.small.drawString(g, item.description, x + 25, y + Game.lineHeight, 0);
            // The price sits half a row down plus 32 pixels, so it moves with rowHeight.
            Prices.draw(g, item.price, item.priceType, item.priceColor, x + 10, y + rowHeight / 2 + 32, 0);
        }
    }

    static {
        Static.regClass(6);
        cinitclone();
    }

    // Intentionally empty hook run from the static initializer
    public static void cinitclone() {}

    public static void clears() {
        // Clearing the static reference lets a later screen be registered in its place.
        instance = null;
    }
}
