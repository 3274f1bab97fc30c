package s.ui;

public final class MenuScreen extends BaseScreen {

    public final void populateMenu() {
        MenuModel menu = new MenuModel();
        String title = "Menu";
        // With no items, no entry is looked up and an empty menu titled "Menu" is still added.
        if (items.size() > 0) {
            entry = (MenuEntry) items.get(position);
            // The entry only gets an item while the state is not locked
            if (entry != null && !state.locked) {
                menu.addEntry((MenuItem) entryFactory.create(position));
            }
        }
        // This show runs even when the entry is null or the state is locked.
        state.menuBuilder.show(menu, 2, title);
    }
}
