package r.dispatch;

import r.protocol.StepCodec;

/**
 * A request queued for the server: its type is the body's step.
 */
public final class Message {
	public final StepCodec body;

	/**
	 * The type is not stored separately; handle reads it from body.step.
	 */
	public Message(StepCodec body) {
		this.body = body;
	}
}
