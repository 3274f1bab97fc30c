package game.graphics;

/**
 * An image kept in a store by id, empty while it has not loaded.
 */
public final class ImageHolder {
	public GameImage image;
}
