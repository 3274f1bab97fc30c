package r.core;

/**
 * An event an entry posts: its name, step and flag.
 */
public final class StepEvent {
	public int type;
	public String name;
	public byte step;
	public byte flag;

	public StepEvent(int type, String name, byte step, byte flag) {
		this.type = type;
		this.name = name;
		this.step = step;
		this.flag = flag;
	}
}
