package t.game;

import t.render.Painter;

/**
 * A stage: its id and the entries of its detail list.
 */
public final class Stage {
	public int id;
	public final Details details = new Details();

	/** The entries of a stage. */
	public static final class Details {
		public int count;
		public ObjectList items = new ObjectList();
	}

	/**
	 * Paint and update do nothing; a stage only holds its id and details.
	 */
	public final void paint(Painter g) {
	}

	public final void update() {
	}
}
