package n.core;

/**
 * A step node: its kind, ids, expression, flag, mode, count and source.
 */
public abstract class StepBase {
	public byte kind, flag;
	public short id, resourceKey;
	public String expression, source;
	public int mode, count;

	public StepBase(byte kind, short id, short resourceKey, String expression, byte flag) {
		this.kind = kind;
		this.id = id;
		this.resourceKey = resourceKey;
		this.expression = expression;
		this.flag = flag;
	}

	public void apply(StepContext context, int first, int second, int third) {
		context.mode = mode;
		context.count = count;
		context.third = third;
	}

	public final void refresh(StepContext context, int first, int second) {
		context.first = first;
		context.second = second;
	}
}
