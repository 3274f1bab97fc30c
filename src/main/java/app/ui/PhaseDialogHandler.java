package app.ui;

import app.phase.BaseHandler;
import app.phase.PhaseState;
import app.phase.StateHost;

public final class PhaseDialogHandler
  extends BaseHandler
{
  public final void dispatch(int action, int index)
  {
    // Action 7 looks up the state for stateValue and runs an ItemCommand on it in the default
    // mode; every action, 7 included, then still reaches the base handler.
    if (action == 7)
    {
      // -1 keeps the previously selected index
      if (index != -1) {
        stateValue = index;
      }
      PhaseState item = (PhaseState)StateHost.findState(stateValue);
      new ItemCommand(context, item)
        .dispatch(UiManager.defaultMode);
    }
    super.dispatch(action, index);
  }
  
  public final void dispatch()
  {
    // With status 0, currentItem keeps its old value and no panel is registered.
    if (StateHost.getStatus() == 0) {
      return;
    }
    currentItem = (PhaseState)StateHost.findState(stateValue);
    // No panel is shown when stateValue matches no state.
    if (currentItem != null)
    {
      InfoPanel panel = new InfoPanel();
      panel
        .setText(infoText);
      Client.menuRegistry.register(panel, 2, "Th\u00f4ng tin");
    }
  }
}
