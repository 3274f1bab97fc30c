package s.ui;

/**
 * The options by phase that the info panel shows.
 */
public final class Owner {
	public static final ElementList options = new ElementList();

	/** @return the option of the phase, or null */
	public static Object update(int phase) {
		// The info panel checks the result for null before using it.
		return options.get(phase);
	}

	/** @return how many options there are */
	public static int update() {
		return options.size();
	}
}
