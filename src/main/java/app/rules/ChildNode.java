package app.rules;

import app.pipeline.IndexEntry;

/**
 * The indexed entry a rule cell draws; next is the entry.
 */
public final class ChildNode {
	/**
	 * Final: a node keeps the entry it was made with.
	 */
	public final IndexEntry next;

	public ChildNode(IndexEntry next) {
		this.next = next;
	}
}
