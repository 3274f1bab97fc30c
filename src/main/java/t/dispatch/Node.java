package t.dispatch;

/**
 * A node handed to an entry.
 */
public final class Node {
	/**
	 * The kind is not stored, so a node carries no data.
	 */
	public Node(byte kind) {
	}
}
