/*
 * Draws a tile through its linked kind's registered type, else an effect frame, and builds shape
 * info from its layer.
 */
package n.tiles;

import n.game.Assets;
import n.graphics.Painter;

public final class Tile extends BaseTile {
	public Tile(short kind, short linkedKind, String text, String label) {
		this.kind = kind;
		this.linkedKind = linkedKind;
		typeCode = 107;
		this.text = text;
		this.label = label;
		originalText = text;
	}

	public final void draw(Painter painter, int x, int y, int depth) {
		prepare(painter, x, y, depth);
		TileType type;
		// Needs both a registered type and its action; otherwise the fallback frame is seed %
		// frameCount, so seed 7 with 3 frames draws frame 1.
		if ((type = TileRegistry.get(linkedKind)) != null && type.action != null) {
			applyType(painter, type, x, y);
			return;
		}
		// No usable linked type: spawn an effect variant instead
		Assets.effects.drawFrame(Assets.seed % Assets.effects.frameCount, x, y, 0, 3, painter);
	}

	public final TileInfo forStep(byte step) {
		TileInfo tile = new TileInfo();
		// Only layer 1 is raised; any other layer is flat.
		if (layer == 1) {
			tile.setShape(Assets.Shapes.RAISED);
		} else {
			tile.setShape(Assets.Shapes.FLAT);
		}
		return tile;
	}
}
