package m.state;

/**
 * The target the clock state animates: its blink phase, position and frame.
 */
public final class TargetState {
	public int blinkPhase, frameIndex;
	public short position;

	public final void setPosition(short position) {
		this.position = position;
	}
}
