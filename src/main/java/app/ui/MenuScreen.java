package app.ui;

import app.entries.Entry;

public final class MenuScreen
        extends BaseScreen {

    public final void setUpMenu() {
        MenuBuilder menu = new MenuBuilder();
        String label = "Menu";
        // The store lookup runs only when the store holds entries, so an empty store leaves
        // currentEntry unchanged and adds no item.
        if (EntryStore.count() > 0) {
            currentEntry = (Entry) EntryStore.get(entryKey);
            // the entry's item is only offered while the client is not restricted
            if (currentEntry != null
                    && !Client.restricted) {
                menu.add((MenuItem) MenuItems.create(entryKey));
            }
        }

        // The menu is always registered, even with no items added.
        Client.menuRegistry.register(menu,
                2, label);
    }
}
