package n.core;

/**
 * A step node: the image it shows, its mode, count and source.
 */
public abstract class StepBase {
	public short resourceKey;
	public String source;
	public int mode, count;

	public StepBase(byte kind, short id, short resourceKey, String expression, byte flag) {
		this.resourceKey = resourceKey;
	}

	public void apply(StepContext context, int first, int second, int third) {
	}

	/**
	 * It is final, so every step refreshes the same way; subclasses change apply instead.
	 */
	public final void refresh(StepContext context, int first, int second) {
	}
}
