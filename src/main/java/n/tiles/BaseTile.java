package n.tiles;

import n.game.Fonts;
import n.graphics.Painter;

/**
 * A cell drawn centred on (x, y): its kind, the type it links to, its texts and its layer.
 */
public abstract class BaseTile {
	public short kind, linkedKind;
	public int typeCode;
	public String text, label, originalText;
	public byte layer;

	/** A square the size of a cell; depth 0 is plain, others are highlighted. */
	public final void prepare(Painter painter, int x, int y, int depth) {
		painter.setColor(depth == 0 ? 0x333333 : 0x666633);
		// The cell is 24 by 24 and centred: x = 50 fills columns 38 to 61.
		painter.fillRect(x - 12, y - 12, 24, 24);
	}

	/** Writes the linked type's action centred on the cell. */
	public final void applyType(Painter painter, TileType type, int x, int y) {
		painter.setColor(0xFFFFFF);
		// The text's top is 6 pixels above the centre, so the line sits across the middle of the
		// cell.
		Fonts.font.drawText(painter, type.action, x, y - 6, 2);
	}
}
