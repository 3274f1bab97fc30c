package game.ui;

public final class ShapeBuilder extends Base{
	public ShapeBuilder(final short width, final short height, final String label, final String title, final short[] values) {
		super();

		this.width = width;
		this.height = height;
		this.label = label;
		this.title = title;

		this.mode = 105;
		this.defaultLabel = label;
		this.values = values;
	}

	public final void draw(final Shape parent, final int x, final int y, final int index) {
		final ShapeChild child = createChild();
		// Filled before the child check, so empty cells are painted too.
		fill(parent, x, y, index);

		// without a child to draw, show the animated placeholder frame for the current tick
		if (child == null || child.child == null) {Renderer.placeholder.drawFrame(GameClock.ticks % Renderer.placeholder.frameCount, x, y, 0, 3, parent);}
		else {drawChild(parent, child, x, y);}
		// The badge appears only for a positive count.
		if (count > 0) {Renderer.drawText(parent, new StringBuilder("+").append(count).toString(), x + (Metrics.cellSize / 2) - 2, y + Metrics.cellSize / 2 - 9 - 2, 1, 6, 0);}
	}

	public final ShapeNode parse(final byte value) {
		final ShapeNode shape = new ShapeNode();
		// Value 114 with flag and other both zero leaves the node unset; a nonzero flag or other
		// gives ALTERED whatever the kind.
		if (!(value == 114 && flag == 0 && other == 0)) {
			if (flag == 0 && other == 0) {
				if (kind == 4) {shape.setNode(Nodes.SPECIAL);}
				else {shape.setNode(Nodes.PLAIN);}
			}
			else {shape.setNode(Nodes.ALTERED);}
		}

		return shape;
	}
}
