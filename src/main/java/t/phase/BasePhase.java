package t.phase;

/**
 * A tab of the tab bar: its phase, parent, handlers and state.
 */
public class BasePhase {
	/** The tab bar the tabs sit in. */
	public static BasePhase bar = new BasePhase();
	/**
	 * For bar itself this is null, because bar is still unset while it is built.
	 */
	public BasePhase parent = bar;
	public int phase, offset, style, state;
	public Handler handler, mainHandler, activeHandler;
	/** The events this tab received. */
	public int events;

	public void onEvent(BasePhase source) {
		events++;
	}

	public final void applyState() {
		// Without an active handler the state is not passed on.
		if (activeHandler != null) {
			activeHandler.state = state;
		}
	}

	public final void reset() {
		// Makes the main handler active again, null if there is none.
		activeHandler = mainHandler;
	}
}
