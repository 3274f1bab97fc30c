package m.ui;

import m.common.ObjectList;

/**
 * The labels of a slot's actions, in the order they were added.
 */
public final class Shape {
	public final ObjectList labels = new ObjectList();

	/**
	 * Only records the label; duplicates are kept, in order.
	 */
	public final void draw(String label) {
		labels.add(label);
	}
}
