package p.loader;

/**
 * A task the canvas runs each frame: poll, then step; paint draws it.
 */
public class Task {
	/**
	 * By default this does nothing; a task overrides it to act each frame.
	 */
	public void step() {
	}
}
