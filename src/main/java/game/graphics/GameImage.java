package game.graphics;

import javax.microedition.lcdui.Image;

/**
 * Wraps an MIDP Image; the namespace's images are kept under "/game" in the jar.
 */
public class GameImage {
	public Image image;

	public GameImage(Image image) {
		this.image = image;
	}

	/**
	 * Loads "/game" + path; an image that is not there gives a holder without image.
	 */
	public static GameImage load(String path) {
		// path must begin with '/': "/a.png" loads "/game/a.png".
		try {
			return new GameImage(Image.createImage("/game" + path));
		} catch (Exception e) {
			return new GameImage(null);
		}
	}
}
