package m.core;

import m.render.Painter;
import m.ui.Fonts;

/**
 * An element of the interface: its ids, parent and link, slot, state and mode, the text it shows
 * and the messages it logs; its view is invalidated when the element changes.
 */
public class Element {
	public byte type, flag;
	public short id, stateId, slotKey;
	public int parentId, linkId, slotIndex;
	public int count, level;
	public byte state, mode;
	public boolean dirty;
	public String text = "", message = "";
	public short source;
	public Element child;
	public final View renderer = new View();
	/** The messages logged, latest last. */
	public final java.util.Vector log = new java.util.Vector();

	public Element() {
	}

	public Element(byte type, short id, short stateId, String text, byte flag) {
		this.type = type;
		this.id = id;
		this.stateId = stateId;
		this.text = text;
		this.flag = flag;
	}

	/**
	 * Only mode is stored; level is not used.
	 */
	public final void setMode(byte mode, byte level) {
		this.mode = mode;
	}

	public final void log(String message) {
		// The log only grows; nothing here removes entries.
		log.addElement(message);
	}

	public void paint(Painter g, int x, int y, int anchor) {
		// Only ENABLED draws in white; any other mode draws grey.
		g.setColor(mode == Mode.ENABLED ? 0xFFFFFF : 0x808080);
	}

	public final void paintContent(Painter g, int x, int y) {
		// Always drawn in the regular font from the left at x, y.
		Fonts.regular.drawString(g, text, x, y, 0);
	}

	/** The element's drawing; invalid until it is drawn again. */
	public static final class View {
		public boolean valid = true;

		public final void invalidate() {
			valid = false;
		}
	}
}
