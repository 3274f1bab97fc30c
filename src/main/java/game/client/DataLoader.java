package game.client;

/**
 * Loads the game data between the image groups; the data arrives from the server, so nothing is
 * read at start.
 */
public final class DataLoader {
	public static final DataLoader instance = new DataLoader();

	public final void loadData() {
	}
}
