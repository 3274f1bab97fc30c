package game.ui;

import game.core.Command;
import game.core.Option;
import game.core.OptionList;
import game.graphics.ImageHolder;
import game.world.Game;

public final class ShapeBuilder extends Command{
	public ShapeBuilder(final short width, final short height, final String label, final String title, final short[] values) {
		super();

		this.kind = width;
		this.size = height;
		this.label = label;
		this.text = title;

		this.typeCode = 105;
		this.displayName = label;
		this.values = values;
	}

	public final void draw(final GameGraphics parent, final int x, final int y, final int index) {
		final ImageHolder child = getIcon();
		// Filled before the child check, so empty cells are painted too.
		drawBackground(parent, x, y, index);

		// without a child to draw, show the animated placeholder frame for the current tick
		if (child == null || child.image == null) {Painter.iconSheet.drawTile(Game.tickCount % Painter.iconSheet.frameCount, x, y, 0, 3, parent);}
		else {drawIcon(parent, child, x, y);}
		// The badge appears only for a positive count.
		if (bonus > 0) {Painter.drawText(parent, new StringBuilder("+").append(bonus).toString(), x + (Layout.cellSize / 2) - 2, y + Layout.cellSize / 2 - 9 - 2, 1, 6, 0);}
	}

	public final OptionList parse(final byte value) {
		final OptionList shape = new OptionList();
		// Value 114 with flag and other both zero leaves the node unset; a nonzero flag or other
		// gives ALTERED whatever the kind.
		if (!(value == 114 && progress == 0 && remaining == 0)) {
			if (progress == 0 && remaining == 0) {
				if (state == 4) {shape.add(Option.PAUSE);}
				else {shape.add(Option.RESUME);}
			}
			else {shape.add(Option.CANCEL);}
		}

		return shape;
	}
}
