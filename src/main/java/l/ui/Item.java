/*
 * A popup dialog for picking an inventory item and acting on it. select stores the chosen slot
 * both here and in the client's item state, rebuilds the popup's buttons through openMenu and
 * openItemMenu, then points focus at the confirm button. paint draws two item rows starting one
 * above the selection and a row of equal-width buttons. tap reads button positions that paint
 * sets, so hit-testing works only after a paint. Confirming applies the selected item and ends the
 * dialog.
 */
package l.ui;

import javax.microedition.lcdui.Canvas;

import l.Static;
import l.app.Game;
import l.game.GraphicsWrapper;
import l.game.Screen;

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

    public final void onAction(final int code, final int value) {
        switch (code) {
            case 14:
                // The client applies the selection before done is set, so the item is used before
                // the dialog closes.
                Game.client.items.applySelected();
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
                if (target.size() > 0) {
                    Game.popup.show(target, 2, selectedItem.name);
                }
            }
        }
    }

    public final void openMenu() {
        View target = new View();
        String label = Text.empty;
        if (Inventory.count() > 0) {
            selectedItem = (ItemData) Inventory.get(selectedSlot);
            // While the game is busy, neither the action button nor the item name as title is
            // offered.
            if (selectedItem != null && !Game.busy) {
                target.add(actionButton);
                label = selectedItem.name;
            }
        }
        target.add(confirmButton);
        // Cancel is left out while busy, so confirm may be the only button shown.
        if (!Game.busy) {
            target.add(cancelButton);
        }
        Game.popup.show(target, 2, label);
    }

    public final void drawItem(final GraphicsWrapper target, final ItemData source, final int x, final int y, final int w, final int h) {
        if (source != null) {
            String text = source.name;
            // A negative level means the item has none, so the suffix is skipped; level 3 gives
            // "name - <level text> 3".
            if (source.level >= 0) {
                text = text + " - " + Text.level + " " + source.level;
            }
            Sprites.main.draw(source.icon, x + 25, y + 5, 0, 3, target);
            Fonts.normal.draw(target, text, x + 30, y, 0);
            Fonts.small.draw(target, source.description, x + 25, y + Game.lineHeight, 0);
            // The bar sits 32 px below the middle of the icon height, under the description line.
            StatBar.draw(target, source.durability, source.maxDurability, source.rarity, x + 10,
                    y + iconHeight / 2 + 32, 0);
        }
    }

    /** The button that select (FIRE) presses. */
    public int focus;

    /** Selects the slot's item (a slot out of range keeps the selection) and shows its buttons. */
    public final void select(final int slot) {
        // A valid slot is written to both copies of the selection. An invalid one changes nothing
        // unless the stored slot now lies past the end, for example after the inventory shrank:
        // with 3 items and selectedSlot 5, select(-1) resets it to 0.
        if (slot >= 0 && slot < Inventory.count()) {
            selectedSlot = Game.client.items.selected = slot;
        } else if (selectedSlot >= Inventory.count()) {
            selectedSlot = Game.client.items.selected = 0;
        }
        openMenu();
        openItemMenu();
        // indexOf gives -1 when confirm is not in the popup, and the max turns that into the first
        // button.
        focus = Math.max(0, Game.popup.buttons.indexOf(confirmButton));
    }

    private static int width() {
        // The width is at most 200 and leaves a 2 px margin on each side of narrow screens.
        return Math.min(200, Screen.width - 4);
    }

    private static int height() {
        return Math.min(180, Screen.height - 40);
    }

    /** Draws the dialog centred: the title, two rows of items around the selected one, the buttons. */
    public final void paint(final GraphicsWrapper target) {
        int x = (Screen.width - width()) / 2, y = (Screen.height - height()) / 2;
        target.fillRectColored(x, y, width(), height(), 0x102030);
        target.setColor(0xFFFFFF);
        target.drawRect(x, y, width() - 1, height() - 1);
        Fonts.normal.draw(target, Game.popup.title, Screen.centerX, y + 2, 1);
        // At most two rows are drawn, from first() and first()+1, clipped to the item count; with
        // selectedSlot 4 and 10 items these are slots 3 and 4.
        for (int i = first(); i < Math.min(first() + 2, Inventory.count()); i++) {
            int rowY = y + ROW_TOP + (i - first()) * ROW_HEIGHT;
            target.setColor(0xFFFFFF);
            drawItem(target, (ItemData) Inventory.get(i), x, rowY, width(), ROW_HEIGHT);
            if (i == selectedSlot) {
                target.setColor(0xFFFFFF);
                target.drawRect(x + 2, rowY - 2, width() - 5, ROW_HEIGHT - 2);
            }
        }
        // Math.max avoids division by zero when the popup has no buttons; 200 px across 3 buttons
        // gives 66 px each.
        int count = Game.popup.size(), buttonWidth = width() / Math.max(1, count);
        for (int i = 0; i < count; i++) {
            Button button = (Button) Game.popup.buttons.elementAt(i);
            button.setPosition(x + i * buttonWidth, y + height() - BUTTON_HEIGHT);
            // The focused button is filled in a lighter colour than the others.
            target.fillRectColored(button.x + 2, button.y, buttonWidth - 4, BUTTON_HEIGHT - 2, i == focus ? 0x446688 : 0x223344);
            target.setColor(0xFFFFFF);
            target.drawRect(button.x + 2, button.y, buttonWidth - 5, BUTTON_HEIGHT - 3);
            Fonts.small.draw(target, button.getText(), button.x + buttonWidth / 2, button.y + 4, 1);
        }
    }

    /** A tap on a button presses it, a tap on a row selects its item. */
    public final void tap(final int px, final int py) {
        int count = Game.popup.size(), buttonWidth = width() / Math.max(1, count);
        for (int i = 0; i < count; i++) {
            Button button = (Button) Game.popup.buttons.elementAt(i);
            if (px >= button.x && px < button.x + buttonWidth && py >= button.y && py < button.y + BUTTON_HEIGHT) {
                button.activate();
                return;
            }
        }
        // The dialog top is computed as in paint. With ROW_TOP 22 and ROW_HEIGHT 52, a tap 60 px
        // below the row area's top selects first()+1.
        int row = py - (Screen.height - height()) / 2 - ROW_TOP;
        if (row >= 0 && row < 2 * ROW_HEIGHT) {
            select(first() + row / ROW_HEIGHT);
        }
    }

    /** Up and down select the item, left and right the button, select presses it. */
    public final void key(final int action) {
        if (action == Canvas.UP || action == Canvas.DOWN) {
            // Moving up from slot 0 asks for slot -1, which select rejects, so the selection stays
            // put.
            select(selectedSlot + (action == Canvas.UP ? -1 : 1));
        } else if (action == Canvas.LEFT || action == Canvas.RIGHT) {
            // focus is clamped to the button range; with no buttons it stays at 0.
            focus = Math.max(0, Math.min(Game.popup.size() - 1, focus + (action == Canvas.LEFT ? -1 : 1)));
        } else if (action == Canvas.FIRE && focus < Game.popup.size()) {
            ((Button) Game.popup.buttons.elementAt(focus)).activate();
        }
    }

    private int first() {
        // The selected item is drawn in the second row unless it is slot 0.
        return Math.max(0, selectedSlot - 1);
    }

    private static final int ROW_TOP = 22, ROW_HEIGHT = 52, BUTTON_HEIGHT = 24;

    public static void cinitclone() {}

    /**
     * Drops the static reference to the dialog.
     */
    public static void clears() {
        instance = null;
    }
}
