package m.sequencing;

/**
 * The shared table of sequence entries, picked by the clock.
 */
public final class Registry {
	public static final Table table = new Table();

	/** The sequence entries; dispatch applies the chosen one to a target. */
	public static final class Table {
		public int count = 1;

		public final void dispatch(int index, int from, int to, int extra, int kind, Target target) {
			// The target gets a null element, with from, to and kind as passed.
			target.apply(null, from, to, kind);
		}
	}
}
