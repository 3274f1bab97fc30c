package app.phase;

/**
 * An item-select panel: the selected phase or index, the item it shows and its info text; each
 * action it gets is kept as the last one.
 */
public class BaseHandler {
	public int phase;
	public int stateValue;
	public int pendingResultCode;
	public Object context;
	public Object owner;
	public Object dialogListener;
	public PhaseState currentState;
	public PhaseState currentItem;
	public PhaseState currentAlert;
	public String infoText = "";
	public int lastAction = -1;

	/**
	 * index is ignored by all three callbacks; only the action is kept.
	 */
	public void onPhaseChanged(int action, int index) {
		lastAction = action;
	}

	public void dispatch(int action, int index) {
		lastAction = action;
	}

	/**
	 * requestCode, not resultCode, is kept as the last action.
	 */
	public void onActivityResult(int requestCode, int resultCode) {
		lastAction = requestCode;
	}
}
