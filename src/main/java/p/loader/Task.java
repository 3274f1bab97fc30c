package p.loader;

/**
 * A task the canvas runs each frame: poll, then step; configure paints it.
 */
public class Task {
	public void step() {
	}
}
