package s.state;

/**
 * The animation the elements share: a blinking toggle, the step shown and its timer.
 */
public final class PhaseHandler {
	public int toggle;
	public int timer;
	public short step;

	public final void setStep(short step) {
		this.step = step;
	}
}
