/*
 * Handles request code 7 by looking up a phase state for the stored result code and dispatching it
 * as an item command. checkResult uses that same stored code to show an info panel when the host
 * status is nonzero.
 */
package app.dialogs;

import app.phase.BaseHandler;
import app.phase.PhaseState;
import app.phase.StateHost;
import app.ui.Client;
import app.ui.InfoPanel;
import app.ui.ItemCommand;
import app.ui.UiManager;

public final class PhaseResultDialog extends BaseHandler {

    @Override
    public final void onActivityResult(int requestCode, int resultCode) {
        // Other request codes skip the lookup and go straight to base handling.
        if (requestCode == 7) {
            // -1 leaves the previously stored result code in place
            if (resultCode != -1) {
                pendingResultCode = resultCode;
            }
            // Because the stored code is used here, a -1 result reuses the earlier code.
            PhaseState alert = (PhaseState) StateHost.findState(pendingResultCode);
            new ItemCommand(owner, alert).dispatch(UiManager.defaultMode);
        }
        // Base handling runs for every request code, after the dispatch.
        super.onActivityResult(requestCode, resultCode);
    }

    public final void checkResult() {
        // A status of 0 returns early and leaves currentAlert unchanged.
        if (StateHost.getStatus() == 0) {
            return;
        }
        currentAlert = (PhaseState) StateHost.findState(pendingResultCode);
        // The info panel is registered only when a state is found.
        if (currentAlert != null) {
            InfoPanel dialog = new InfoPanel();
            dialog.setText(infoText);
            Client.menuRegistry.register(dialog, 2, "Thông tin");
        }
    }
}
