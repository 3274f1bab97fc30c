/*
 * Handles pointer commands for a clan badge screen: -1 goes back, 1 opens a quantity input dialog,
 * and 2 reads the entered quantity, clamps it and closes the input. Command 1 stores the created
 * view in pending, and command 2 reads its text, so command 2 expects command 1 to have run first.
 */
package game.screen;

import game.ui.BaseScreen;
import game.ui.Utils;

public final class ClanBadgeScreen extends BaseScreen {

    public final void onCommandPointer(int commandPointer,
            int extra) {
        System.out.println("V\u00e0o commandPointer trong HuyHieuClanScreen:".concat(String.valueOf(commandPointer)));
        switch (commandPointer) {
            // When an owner screen is set, it shows the owner's detail for its own owner;
            // otherwise the navigator steps back.
            case -1:
                if (owner != null) {
                    owner.showDetail(owner.owner);
                    return;
                }
                navigator.instance.back();
                return;
            case 1:
                {
                    // With no quantity available, show the no-badges message instead of opening the
                    // input dialog.
                    if (state.maxCount
                            <= 0) {
                        navigator.showDetail(config.noBadgesMessage);
                        return;
                    }
                    Dialog dialog = new Dialog(config.itemId,
                            2, this);
                    pending = navigator.createView(config.title,
                            dialog,
                            config.pageListener);
                    navigator.currentView = pending;
                    return;
                }
            case 2:
                {
                    // The refresh runs on every command 2, whether or not the count turns out
                    // valid.
                    navigator.refreshAll();
                    short count;
                    // Use the entered amount when it is numeric, otherwise default to 1
                    counter = count = Utils.isNumber(pending.text.getValue())
                            ? (short) Integer.parseInt(pending.text.getValue())
                            : (short) 1;
                    // Zero or negative input shows the invalid-count message instead of submitting;
                    // counter keeps that value.
                    if (count > 0) {
                        // Amounts above the available quantity are clamped, so entering 7 with
                        // maxCount 5 leaves counter at 5.
                        if (counter
                                > state.maxCount) {
                            counter = state.maxCount;
                        }
                        markReady = true;
                        closeInput();
                        return;
                    }
                    navigator.showDetail(config.invalidCountMessage);
                    break;
                }
            // Any other command value is ignored.
            default:
                break;
        }
    }
}
