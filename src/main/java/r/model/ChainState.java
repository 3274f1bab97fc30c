package r.model;

/**
 * The status of a chain element.
 */
public final class ChainState {
	public int status;

	/**
	 * Any int is accepted here; Status names 0 idle and 1 active.
	 */
	public final void setStatus(int status) {
		this.status = status;
	}
}
