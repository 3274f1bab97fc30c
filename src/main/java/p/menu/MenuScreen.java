package p.menu;

public final class MenuScreen extends BaseScreen {

    public final void buildMenu() {
        final MenuItems menuItems = new MenuItems();
        String tip = "Menu";
        // Entries is read only when non-empty, so an empty list still yields a menu with no items
        // instead of failing on get.
        if (Entries.size() > 0) {
            selectedMenu = (MenuEntry) Entries.get(position);
            // the mapping of the selected entry is only added while the config is not locked
            if (selectedMenu != null
                    && !Config.locked) {
                menuItems.add((MenuDisplayMapping) MenuMappings.get(position));
            }
        }
        // The entry is registered even when menuItems stayed empty.
        Config.menuManager.addEntry(menuItems, 2, tip);
    }

}
