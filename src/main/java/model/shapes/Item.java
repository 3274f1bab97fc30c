package model.shapes;

/** The surface shapes are drawn on; the caller hands it in. */
public interface Item {
	/**
	 * what is any drawable, such as a label string or a loaded leaf.
	 */
	void place(Object what, int x, int y);
}
