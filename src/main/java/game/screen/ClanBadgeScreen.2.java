package game.screen;

public final class ClanBadgeScreen
        extends BaseScreen {

    /**
     * Routes a menu command: -1 goes back, 1 opens the badge count dialog, 2 reads the entered
     * count; other values do nothing.
     */
    public final void handleCommandPointer(int commandPointer,
            int subPointer) {
        String message = "V\u00e0o commandPointer trong HuyHieuClanScreen:".concat(String.valueOf(commandPointer));
        System.out.println(message);
        switch (commandPointer) {
            case -1:
                // Backing out with a badge holder set applies its current badge instead of
                // refreshing the main menu.
                if (badgeHolder != null) {
                    badgeHolder.applyBadge(badgeHolder.badge);
                    return;
                }
                menuController.mainMenu.refresh();
                return;
            case 1:
                        // With no owned badges the dialog is never built, so case 2 expects
                        // loadedBadges from an earlier case 1.
                        if (clanState.ownedCount
                                <= 0) {
                            menuController.showMessage(resources.badgeSlot);
                            return;
                        }
                        BadgeDialog badgeDialog = new BadgeDialog(resources.slotId, 2, this);
                        loadedBadges = menuController.createList(resources.badgeListTitle, badgeDialog, resources.badgeList);
                        menuController.currentList = loadedBadges;
                        return;
            case 2:
                        menuController.loadBadges();
                        short badgeCount;
                        // Non-numeric input defaults to 1; the short cast keeps only the low 16
                        // bits, so "70000" becomes 4464.
                        selectedCount = badgeCount = NumberUtil.isNumeric(loadedBadges.inputField.getText())
                                ? (short) Integer.parseInt(loadedBadges.inputField.getText()) : (short) 1;
                        // Zero or negative counts show the back message and leave the page
                        // unloaded.
                        if (badgeCount > 0) {
                            // 限制为上限值
                            if (selectedCount
                                    > clanState.ownedCount) {
                                selectedCount = clanState.ownedCount;
                            }
                            pageLoaded = true;
                            refreshPage();
                            return;
                        }
                        menuController.showMessage(resources.backTitle);
                        return;
            default:
                break;
        }

    }
}
