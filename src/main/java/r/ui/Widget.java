package r.ui;

import r.graphics.GraphicsWrapper;
import r.graphics.SizedImage;

/**
 * A dialog or list entry: its label, size and the panel it shows; its entries report to onAction.
 */
public class Widget {
	public String label;
	public byte step;
	public int width;
	public int height;
	public byte offset;
	public Bounds bounds;
	public String theme;
	public boolean ready;
	public int rowHeight = 40;
	public Panel activePanel;
	public Object panelKey;
	public Tray panelEntry;
	public Tray extraEntry;

	public Widget() {
	}

	public Widget(byte style, Bounds bounds, String theme, int width, int height) {
		this.step = style;
		this.bounds = bounds;
		this.theme = theme;
		this.width = width;
		this.height = height;
	}

	/** Any other entry closes the widget. */
	public void onAction(int code, int data) {
		ready = true;
	}

	/** The frame of the entry. */
	public void draw(GraphicsWrapper g, int x, int y, int z) {
		g.setColor(z == 0 ? 0x333333 : 0x666633);
		g.drawRect(x, y, width, height);
	}

	public final void drawOverlay(GraphicsWrapper g, int x, int y) {
	}

	/** @return the entry's icon: the image named after its label, or null */
	public final SizedImage findTexture() {
		return SizedImage.loadResource("/" + label + ".png");
	}
}
