package app.command;

/**
 * A request for a named step with its step and delay.
 */
public final class StepEvent {
	public final int id;
	public final String name;
	public final byte step, delay;

	/**
	 * id stays local: Dispatcher writes only name, step and delay into the frame.
	 */
	public StepEvent(int id, String name, byte step, byte delay) {
		this.id = id;
		this.name = name;
		this.step = step;
		this.delay = delay;
	}
}
