package app.command;

/**
 * A step node: its kind, id, the resource it shows, its expression and message, flag, mode and
 * state; handle records where it runs.
 */
public abstract class BaseCommand {
	public byte kind, flag;
	public short id, messageKind;
	public String expression, message;
	public int mode, state;

	public BaseCommand(byte kind, short id, short messageKind, String expression, byte flag) {
		this.kind = kind;
		this.id = id;
		this.messageKind = messageKind;
		this.expression = expression;
		this.flag = flag;
	}

	/**
	 * Copies this node's mode and state into the request; first and second are left to
	 * processRequest.
	 */
	public void handle(Request request, int first, int second, int third) {
		request.mode = mode;
		request.count = state;
		request.third = third;
	}

	/**
	 * Sets only the point; mode, count and third keep what handle wrote.
	 */
	public final void processRequest(Request request, int first, int second) {
		request.first = first;
		request.second = second;
	}
}
