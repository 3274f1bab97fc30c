package s.step;

/**
 * A part of a step node: its shape, colour and variant.
 */
public final class Segment {
	public final Shape shape;
	public final int color;
	public final int variant;
	public final StepNode node;

	public Segment(Shape shape, int color, StepNode node) {
		// variant is 0 when it is not given.
		this(shape, color, 0, node);
	}

	public Segment(Shape shape, int color, int variant, StepNode node) {
		this.shape = shape;
		this.color = color;
		this.variant = variant;
		this.node = node;
	}
}
