package s.step;

/**
 * The shapes a segment is drawn as.
 */
public final class Shape {
	public static final Shape S1 = new Shape(1), S2 = new Shape(2), S3 = new Shape(3), S4 = new Shape(4), S5 = new Shape(5),
			S7 = new Shape(7), S10 = new Shape(10), S11 = new Shape(11);
	public final int id;

	public Shape(int id) {
		this.id = id;
	}
}
