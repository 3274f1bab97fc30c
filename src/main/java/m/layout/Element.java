package m.layout;

/**
 * An element of a layout node: its table, kind, variant and node.
 */
public final class Element {
	public final short[] table;
	public final int kind, variant;
	public final BaseLayout node;

	public Element(short[] table, int kind, BaseLayout node) {
		// Without a variant, -1 is stored.
		this(table, kind, -1, node);
	}

	public Element(short[] table, int kind, int variant, BaseLayout node) {
		this.table = table;
		this.kind = kind;
		this.variant = variant;
		this.node = node;
	}
}
