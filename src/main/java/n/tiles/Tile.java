package n.tiles;

import n.game.Assets;
import n.graphics.Painter;

public final class Tile extends BaseTile {
	public Tile(short kind, short size, String text, String label) {
		this.kind = kind;
		linkedKind = size;
		typeCode = 107;
		this.text = text;
		this.label = label;
		originalText = text;
	}

	public final void activate(Painter node, int x, int y, int z) {
		prepare(node, x, y, z);
		TileType r;
		// The linked type is used only if it is registered and has an action; otherwise control
		// falls through to the effect spawn below.
		if ((r = TileRegistry.get(linkedKind)) != null && r.action != null) {
			applyType(node, r, x, y);
			return;
		}
		// No usable linked type: spawn an effect variant instead
		Assets.effects.drawFrame(Assets.seed % Assets.effects.frameCount, x, y, 0, 3, node);
	}

	public final TileInfo forStep(byte step) {
		TileInfo tile = new TileInfo();
		// Only layer 1 gets the raised shape; every other layer, including 0, is flat.
		if (layer == 1) {
			tile.setShape(Assets.Shapes.RAISED);
		} else {
			tile.setShape(Assets.Shapes.FLAT);
		}
		return tile;
	}
}
