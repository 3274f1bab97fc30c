package game.core;

import game.graphics.ImageHolder;
import game.graphics.ResourceLoader;
import game.ui.GameGraphics;
import game.ui.Layout;

/**
 * An item template shown as a cell centred on (x, y): its frame, then its icon (image id size, in
 * group 4500), with an optional bonus and the counters of its progress.
 */
public abstract class Command {
	public short kind, size;
	public int typeCode, bonus, progress, remaining, state;
	public String label, text, displayName;
	public short[] values;

	public final ImageHolder getIcon() {
		// Looked up by size in group 4500 of the default pack. The holder is never null, but its
		// image is null when the file is missing.
		return ResourceLoader.load(size, ResourceLoader.defaultPack, (short) 4500);
	}

	/** The cell's frame; weight 0 is plain, others are highlighted. */
	public final void drawBackground(GameGraphics g, int x, int y, int weight) {
		g.setColor(weight == 0 ? 0x333333 : 0x666633);
		// The frame is centred on (x, y): cellSize 20 at (50, 50) starts at (40, 40).
		g.drawRect(x - Layout.cellSize / 2, y - Layout.cellSize / 2, Layout.cellSize, Layout.cellSize);
	}

	public final void drawIcon(GameGraphics g, ImageHolder icon, int x, int y) {
		g.drawImage(icon.image, x, y, 3);
	}
}
