package q.tasks;

import q.core.Config;

/**
 * A text task the dispatcher is given: its text.
 */
public final class Task {
	public final String text;

	public Task(String text, int textMode, int quirksMode, int retries, Config config, int onDone) {
		// Only the text is kept; the modes, retries, config and onDone are not.
		this.text = text;
	}
}
