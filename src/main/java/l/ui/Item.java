package l.ui;

import l.Static;
import l.app.Game;
import l.game.GraphicsWrapper;

public final class Item extends Dialog {

    // Confirms the selected action; handled as id 14 in onAction
    private Button confirmButton = new Button(Text.confirm, 14, this);
    public static Item instance;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public Item(final byte step, final View parent, final String title) {
        super(step, parent, title, 200, 180);
    }

    /**
     * Code 14 is the id given to confirmButton; any other code falls through to Dialog's handling.
     */
    public final void onAction(final int code, final int value) {
        switch (code) {
            case 14:
                Game.client.items.applySelected();
                // Setting done after applying the selection closes this dialog.
                done = true;
                return;
            default:
                super.onAction(code, value);
                return;
        }
    }

    public final void openItemMenu() {
        if (Inventory.count() != 0) {
            selectedItem = (ItemData) Inventory.get(selectedSlot);
            // Only items owned by someone else get this menu
            if (selectedItem != null && selectedItem.ownerId != Player.instance.id) {
                View target;
                (target = new View()).add(actionButton);
                target.add(cancelButton);
                // Always true here since two buttons were just added; show is only reached with a
                // non-empty view.
                if (target.size() > 0) {
                    Game.popup.show(target, 2, selectedItem.name);
                }
            }
        }
    }

    public final void openMenu() {
        View target = new View();
        // Stays Text.empty as the popup title when no item is selected or the game is busy.
        String label = Text.empty;
        if (Inventory.count() > 0) {
            selectedItem = (ItemData) Inventory.get(selectedSlot);
            // While Game.busy, the item action and cancel are withheld, leaving only confirm.
            if (selectedItem != null && !Game.busy) {
                target.add(actionButton);
                label = selectedItem.name;
            }
        }
        target.add(confirmButton);
        if (!Game.busy) {
            target.add(cancelButton);
        }
        Game.popup.show(target, 2, label);
    }

    public final void drawItem(final GraphicsWrapper target, final ItemData source, final int x, final int y, final int w, final int h) {
        if (source != null) {
            String text = source.name;
            // A negative level means none, so the level suffix is left off.
            if (source.level >= 0) {
                text = text + " - " + Text.level + " " + source.level;
            }
            Sprites.main.draw(source.icon, x + 25, y + 5, 0, 3, target);
            Fonts.normal.draw(target, text, x + 30, y, 0);
            Fonts.small.draw(target, source.description, x + 25, y + Game.lineHeight, 0);
            StatBar.draw(target, source.durability, source.maxDurability, source.rarity, x + 10,
                    y + iconHeight / 2 + 32, 0);
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        // Drops the static reference so a later instance can replace it.
        instance = null;
    }
}
