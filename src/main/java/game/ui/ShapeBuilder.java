package game.ui;

import game.core.Command;
import game.core.Option;
import game.core.OptionList;
import game.graphics.ImageHolder;
import game.world.Game;

public final class ShapeBuilder extends Command{
	public ShapeBuilder(final short kind, final short size, final String label, final String text, final short[] values) {
		super();

		this.kind = kind;
		this.size = size;
		this.label = label;
		this.text = text;

		this.typeCode = 105;
		this.displayName = label;
		this.values = values;
	}

	public final void draw(final GameGraphics g, final int x, final int y, final int weight) {
		final ImageHolder icon = getIcon();
		// Filled before the icon check, so empty cells are painted too.
		drawBackground(g, x, y, weight);

		// without an icon to draw, show the animated frame of the icon sheet for the current tick
		if (icon == null || icon.image == null) {Painter.iconSheet.drawTile(Game.tickCount % Painter.iconSheet.frameCount, x, y, 0, 3, g);}
		else {drawIcon(g, icon, x, y);}
		// The badge appears only for a positive count.
		if (bonus > 0) {Painter.drawText(g, new StringBuilder("+").append(bonus).toString(), x + (Layout.cellSize / 2) - 2, y + Layout.cellSize / 2 - 9 - 2, 1, 6, 0);}
	}

	public final OptionList buildOptions(final byte step) {
		final OptionList options = new OptionList();
		// Step 114 with progress and remaining both zero leaves the list empty; a nonzero progress
		// or remaining gives CANCEL whatever the state.
		if (!(step == 114 && progress == 0 && remaining == 0)) {
			if (progress == 0 && remaining == 0) {
				if (state == 4) {options.add(Option.PAUSE);}
				else {options.add(Option.RESUME);}
			}
			else {options.add(Option.CANCEL);}
		}

		return options;
	}
}
