package app.scanner;

/**
 * Resolves a command to a position.
 */
public interface Source {
	/**
	 * Maps a command text to a position; how is left to implementers.
	 */
	int resolve(String command);
}
