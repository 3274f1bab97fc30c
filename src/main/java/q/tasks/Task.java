package q.tasks;

import q.core.Config;

/**
 * A text task and how it is to be done: its modes, retries, configuration and what to do when done.
 */
public final class Task {
	public final String text;
	public final int textMode;
	public final int quirksMode;
	public final int retries;
	public final Config config;
	public final int onDone;

	public Task(String text, int textMode, int quirksMode, int retries, Config config, int onDone) {
		this.text = text;
		this.textMode = textMode;
		this.quirksMode = quirksMode;
		this.retries = retries;
		this.config = config;
		this.onDone = onDone;
	}
}
