package app.phase;

import javax.microedition.lcdui.Image;

import app.util.ElementList;
import app.ui.GameGraphics;
import app.widgets.Widget;

/**
 * A dialog frame of the phase screens: the panel box, icon place and sizes, the parts it draws
 * with, the items over it; pending is the frame drawn under it.
 */
public class BasePhase {
	public PhaseStep pending;
	public PhasePainter backdrop = new PhasePainter();
	public final PhasePainter painter = new PhasePainter();
	public final PhasePainter captionPainter = new PhasePainter();
	public final Layout layout = new Layout();
	/**
	 * screen, margin and state are static and shared by every phase; layout belongs to each frame.
	 */
	public static final Layout screen = new Layout();
	public static final Layout margin = new Layout();
	public static final Layout state = new Layout();
	public int panelX, panelY, panelWidth = 180, panelHeight = 180;
	public int baseY, rowHeight = 20, iconX;
	public Widget overlay;
	public boolean flagReady;
	public ElementList sourceList = new ElementList();
	public String title;

	/** Draws the title under the panel's top edge. */
	public final void draw(GameGraphics g) {
		if (title != null) {
			// x is the panel's middle: 90 past panelX at the default width of 180.
			app.ui.Labels.small.invoke(g, title, panelX + panelWidth / 2, panelY + 4, 1);
		}
	}

	/** Outlines the panel. */
	public final void finish(GameGraphics g) {
		g.setColor(0xC8A060);
		// Less one, because drawRect covers width + 1 pixels.
		g.drawRect(panelX, panelY, panelWidth - 1, panelHeight - 1);
	}

	/**
	 * The sizes and parts of the screen a phase frame is laid on: the title sprite, header x, screen
	 * width, margin size, and the flag a frame raises.
	 */
	public static final class Layout {
		public Image titleSprite = app.emit.Sprites.border;
		/**
		 * Each Layout copies Display's values when built, so one made before the canvas reports
		 * its size holds 0.
		 */
		public int headerX = app.loading.Display.originX;
		public int screenWidth = app.loading.Display.width;
		public int size = app.emit.TextMetrics.lineHeight;
		public int flag;
	}
}
