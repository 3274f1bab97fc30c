package t.game;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import t.ui.ImageHolder;
import t.ui.Renderer;
import t.ui.Sprites;
import t.ui.Titles;
import t.ui.UiImages;

/**
 * The loaded resources: the images of the tooltip and the menus, and the titles.
 */
public final class Resources {
	public static final Resources instance = new Resources();
	/** The text typed in the text box; an edit screen shows it once its entry is saved. */
	public String defaultText = "";

	public static Resources get() {
		return instance;
	}

	public final void load() {
		Renderer.sprite = ImageHolder.load("tooltip.png");
		Sprites.buttonImage = ImageHolder.load("button.png");
		UiImages.closeIcon = ImageHolder.load("close.png");
		// Titles load only once; a later load keeps the titles already there and reads no file.
		if (Titles.count() == 0) {
			Titles.load(read("/xt/titles.txt"));
		}
	}

	/** The bytes of a resource of the jar, null when it is missing. */
	public static byte[] read(String path) {
		// Any failure returns null, including a missing resource, whose null stream throws on the
		// first read.
		try {
			InputStream in = Resources.class.getResourceAsStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Reads one byte at a time until read returns -1 at the end of the resource.
			for (int b = in.read(); b >= 0; b = in.read()) {
				out.write(b);
			}
			in.close();
			return out.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}
}
