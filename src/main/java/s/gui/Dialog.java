package s.gui;

import s.core.Display;
import s.gfx.GraphicsWrapper;
import s.ui.ElementList;
import s.ui.Font;

/**
 * A dialog of a kind, with a title, centred on the screen; its widgets are laid out in rows.
 */
public abstract class Dialog extends BaseDialog {
	public byte kind;
	public Host host;
	public String title;
	public ElementList widgets = new ElementList();
	/**
	 * This field hides BaseDialog's int focus. The key and paint code of BaseDialog use the int,
	 * not this one.
	 */
	public Object focus;
	public int iconX = 150;
	public final ElementList rows = new ElementList();

	public Dialog(byte kind, Host host, String title, int width, int height) {
		this.kind = kind;
		this.host = host;
		this.title = title;
		this.width = width;
		this.height = height;
		// The box is centred on the screen: width 200 with centerX 120 gives left 20.
		left = Display.centerX - width / 2;
		top = Display.centerY - height / 2;
	}

	/**
	 * The row argument is not used.
	 */
	public final void setRow(int row, ElementList widgets) {
		rows.addFirst(widgets);
	}

	/** The box, then the title at its top. */
	public void paint(GraphicsWrapper target) {
		super.paint(target);
		target.setColor(0xFFFFFF);
		// The title is drawn after the box so it lies on top, centred (align 2), 4 px below the
		// top.
		Font.current.drawString(target, title, Display.centerX, top + 4, 2);
	}
}
