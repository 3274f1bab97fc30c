package app.ui;

import javax.microedition.lcdui.Image;

import app.game.FrameImage;
import app.glyph.CellSources;
import app.widgets.Renderer;
import app.widgets.Spinner;

/**
 * A drawn element of a list or map: a row with text, icon and size, a map node with position and
 * style, or the potion spin panel with its images, angles and frame tables.
 */
public class Base {
	/** The element that follows this one in its list. */
	public Base next;
	public Image icon;
	public String text;
	public byte step;
	public int width, height;
	public int flags;

	public short posX, posY;
	public byte stepValue;
	public String caption, title;
	public int lastY;
	public int mode, level;
	public Renderer helper = new Renderer();
	public CellSources styles = new CellSources();

	/** The potion panel's images: the potion halves, the spinner, the background. */
	public Image[] params;
	public int baseAngle, stepCount;
	public int angleA, angleB;
	public Base labelPrefix;
	public String suffix;
	public int countOf;
	public int patternIndex;
	public int[] pattern = new int[0];
	public int[] table = new int[0];
	public Spinner overlayRenderer = Spinner.instance;
	public FrameImage overlay;

	public final Base getNext() {
		return next;
	}

	/** Draws the row: its frame, then its text. */
	public void draw(GameGraphics g, int x, int y, int col) {
		g.setColor(0x6B4A2B);
		// width - 1 and height - 1 so the outline covers exactly width by height pixels.
		g.drawRect(x, y, width - 1, height - 1);
		if (text != null) {
			// Text is inset 30 right and 4 down from the row's corner.
			Renderer.draw(g, text, x + 30, y + 4, 0, flags);
		}
	}

	/** Draws what the row holds; a row without children draws nothing. */
	public void draw(GameGraphics g, int x, int y) {
	}

	public final void drawChildren(GameGraphics g, int x, int y) {
		// Goes through the overridable draw(g, x, y), so a subclass's contents get drawn.
		draw(g, x, y);
	}

	/** Empties the panel. */
	public void reset() {
		// Only params and countOf are cleared; angles, tables and labels stay.
		params = null;
		countOf = 0;
	}
}
