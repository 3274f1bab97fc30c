package q.tree;

/**
 * A painter among a composite's items; hidden or detached items are not painted.
 */
public class Item extends BaseVisitor {
	/**
	 * A hidden item stays among the items but is not painted.
	 */
	public boolean hidden;
	public boolean detached;
}
