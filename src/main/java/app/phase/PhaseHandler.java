/*
 * Handles phase-change events by storing the new phase and dispatching an item command for its
 * state; refresh registers an info panel in the client's menu registry when the current phase has
 * a state.
 */
package app.phase;

import app.ui.Client;
import app.ui.InfoPanel;
import app.ui.ItemCommand;
import app.ui.UiManager;

public final class PhaseHandler extends BaseHandler {

	@Override
	public final void onPhaseChanged(int phaseChanged, int newPhase) {
		if (phaseChanged == 0x0007) {
			// A value of -1 keeps the previously stored phase, so the lookup below uses the old
			// one.
			if (newPhase != -1) {
				phase = newPhase;
			}
			PhaseState phaseState = (PhaseState) StateHost.findState(phase);
			new ItemCommand(context, phaseState).dispatch(UiManager.defaultMode);
		}
		super.onPhaseChanged(phaseChanged, newPhase);
	}

	public final void refresh() {
		// A zero status returns early and leaves currentState unchanged.
		if (StateHost.getStatus() == 0) {
			return;
		}
		currentState = (PhaseState) StateHost.findState(phase);
		if (currentState != null) {
			InfoPanel dialog;
			(dialog = new InfoPanel()).setListener(dialogListener);
			Client.menuRegistry.register(dialog, 2, "Thông tin");
		}
	}
}
