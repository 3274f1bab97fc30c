package r.core;

/**
 * An entry of a kind with a code range and a label; it posts events to the registry and resolves
 * its result through the factory.
 */
public abstract class BaseStep {
	public static final StepEvents registry = new StepEvents();
	public static final ResultFactory factory = new ResultFactory();

	public byte kind;
	public short start;
	public short end;
	public String label;
	public byte flag;
	public int priority;
	public int category;
	public String title;
	public Frame frame;
	public int index;
	public int offset;
	public int length;

	/**
	 * Priority, category and title are left at their defaults.
	 */
	public BaseStep(byte kind, short start, short end, String label, byte flag) {
		this.kind = kind;
		this.start = start;
		this.end = end;
		this.label = label;
		this.flag = flag;
	}

	/**
	 * The base keeps only the length; frame, index and offset come from recordFrame.
	 */
	public void dispatch(Frame frame, int index, int offset, int length) {
		this.length = length;
	}

	public final void recordFrame(Frame frame, int index, int offset) {
		this.frame = frame;
		this.index = index;
		this.offset = offset;
	}
}
