package t.motion;

/**
 * A point of a walk path.
 */
public final class Node {
	public int x, y;
	/**
	 * Points chain through next.
	 */
	public Node next;
}
