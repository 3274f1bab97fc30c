package m.ui;

import m.Static;
import m.render.Painter;

public final class ScreenView extends BaseView {

    public static boolean initialized;
    private static ScreenView instance;
    private Button friendRequestButton;
    private Button refreshButton;

    static {
        Static.regClass(22);
        cinitclone();
    }

    public static ScreenView getInstance() {
        if (instance == null)
            instance = new ScreenView(Display.mainMenu);
        return instance;
    }

    private ScreenView(Menu menu) {
        super((byte) -2, menu, Texts.screenTitle, 200, 180);
        friendRequestButton = new Button(Texts.friendRequestText, 10, this);
        refreshButton = new Button(Texts.refreshText, 11, this);
        commands.removeAll();
        // Touch screens get the refresh command in place of select, and back moves to the right soft
        // button instead of the command list.
        if (!MainCanvas.touchScreen) {
            commands.add(selectButton);
        } else {
            commands.add(refreshButton);
        }
        if (MainCanvas.touchScreen) {
            rightButton = backButton;
        } else {
            commands.add(backButton);
        }
        // Escape always maps to back, and fire and center always map to select, whatever the input
        // mode.
        escapeButton = backButton;
        fireButton = selectButton;
        centerButton = selectButton;
        focusIndex = 0;
        setCommands(0, commands);
    }

    public final void onEvent(int id, int extra) {
        switch (id) {
        // Event 10 comes from the friend request button and 11 from the refresh button, matching the ids
        // given in the constructor; other ids fall through to the base view.
        case 10:
            // Sends nothing when no entry has been selected yet.
            if (selected != null)
                ActionSender.getInstance().send((byte) 1, selected.userId);
            m.core.Tasks.schedule(1000); // the list asks for the players again
            return;
        case 11:
            ActionSender.getInstance().send((byte) 2, 0);
            return;
        }
        super.onEvent(id, extra);
    }

    public final void update() {
        // Guards against an empty list or an out-of-range index, so the cast below only runs on an
        // existing entry; nothing is shown when either fails.
        if (items.size() == 0 || selectedIndex < 0 || selectedIndex >= items.size())
            return;
        selected = (PlayerInfo) items.get(selectedIndex);
        // the current user's own entry gets no action menu
        if (selected != null && selected.userId != Session.current.id) {
            Menu menu = new Menu();
            menu.add(profileButton);
            menu.add(messageButton);
            menu.add(friendRequestButton);
            menu.add(friendButton);
            MainCanvas.popup.show(menu, 2, selected.name);
        }
    }

    public final void render() {
        Menu menu = new Menu();

        String title = Texts.menuTitle;
        // With no valid selection the popup holds only the refresh command and keeps the default
        // menu title.
        if (selectedIndex >= 0 && selectedIndex < items.size()) {
            selected = (PlayerInfo) items.get(selectedIndex);
            if (selected != null) {
                menu.add(profileButton);
                menu.add(messageButton);
                menu.add(friendRequestButton);
                menu.add(friendButton);
                title = selected.name;
            }
        }
        menu.add(refreshButton);
        MainCanvas.popup.show(menu, 2, title);
    }

    public final void paintItem(Painter g, PlayerInfo entry, int x, int y, int width, int height) {
        if (entry != null) {
            String text = entry.name;
            // A negative level leaves the level suffix off the name.
            if (entry.level >= 0)
                text = text + " - " + Texts.levelText + " " + entry.level;
            Sprites.portraits.draw(entry.avatar, x + 25, y + 5, 0, 3, g);
            Fonts.regular.drawString(g, text, x + 30, y, 0);
            Fonts.small.drawString(g, entry.status, x + 25, y + MainCanvas.lineHeight, 0);
            AvatarRenderer.draw(g, entry.headLayer, entry.bodyLayer, entry.legLayer, x + 10,
                    y + itemHeight / 2 + 32, 0);
        }
    }

    public static void cinitclone() {
        initialized = false;
    }

    /**
     * Dropping the instance makes the next getInstance call build a fresh view.
     */
    public static void clears() {
        initialized = false;
        instance = null;
    }

}
