/*
 * Keeps one shared instance, built when the class loads; runPhase acts only while the current
 * phase differs from the target, handing a text and a new label to the state handler.
 */
package m.phase;

import m.Static;

public final class PhaseTask extends BaseTask implements PhaseListener {
	public static PhaseTask instance;

	static {
		Static.regClass(26);
		// Runs after the class registration call, so instance is set once loading ends.
		cinitclone();
	}

	public PhaseTask() {
		new PhaseHelper();
	}

	public final void runPhase() {
		if (PhaseState.current != PhaseState.target) {
			String s = PhaseTexts.defaultText;
			// A long pending buffer replaces the default text and is consumed
			if (PhaseState.buffer != null && PhaseState.buffer.length() > 10) {
				s = PhaseState.buffer;
				PhaseState.buffer = "";
			}
			// Each call replaces the shared label with a new one.
			PhaseView.label = new PhaseLabel(PhaseTexts.noticeTitle, 46, PhaseState.owner);
			PhaseState.handle(s, PhaseView.label, true);
		}
	}

	public final void resetPhase() {
		PhaseState.reset();
	}


	public static void cinitclone() {
		instance = new PhaseTask();
	}
}
