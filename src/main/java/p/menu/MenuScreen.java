package p.menu;

import p.data.Item;
import p.screens.Client;
import p.screens.ItemQueue;
import p.screens.Layout;

public final class MenuScreen extends BaseScreen {

    public final void buildMenu() {
        final Layout menuItems = new Layout();
        String tip = "Menu";
        // The item queue is read only when non-empty, so an empty list still yields a menu with no items
        // instead of failing on get.
        if (ItemQueue.size() > 0) {
            selectedMenu = (Item) ItemQueue.get(position);
            // the mapping of the selected entry is only added while the player is not restricted
            if (selectedMenu != null
                    && !Client.restricted) {
                menuItems.add(MenuMappings.get(position));
            }
        }
        // The entry is registered even when menuItems stayed empty.
        Client.popup.show(menuItems, 2, tip);
    }

}
