package app.worker;

/**
 * A registered work node: its opcode, stack size and tops, seed, task, flag and data.
 */
public final class Node {
	public final short opcode;
	public final byte stackSize;
	public final int inputStackTop, outputStackTop, seed, task;
	public final byte flag;
	public final Object data;

	/**
	 * Every field is final, so a node is fixed once built; data is held by reference.
	 */
	public Node(short opcode, byte stackSize, int inputStackTop, int outputStackTop, int seed, int task, byte flag, Object data) {
		this.opcode = opcode;
		this.stackSize = stackSize;
		this.inputStackTop = inputStackTop;
		this.outputStackTop = outputStackTop;
		this.seed = seed;
		this.task = task;
		this.flag = flag;
		this.data = data;
	}
}
