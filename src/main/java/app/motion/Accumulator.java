package app.motion;

public final class Accumulator {
	public int first;
	public int second;
	public int third;
	public int fourth;
	private int fifth;
	private int sixth;
	public int seventh;
	public int eighth;
	public boolean flag = false;

	/**
	 * Leaves seventh unchanged, so the update count carries over.
	 */
	public final void setValues(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.flag = flag;
	}

	// Advances both value pairs by their steps and counts the update.
	public final void update() {
		// fifth moves first and third, sixth moves second and fourth, so each pair's difference
		// stays fixed.
		first += fifth;
		third += fifth;
		second += sixth;
		fourth += sixth;
		seventh++;
	}
}
