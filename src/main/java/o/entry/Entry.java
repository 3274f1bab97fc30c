/*
 * Holds either a Source or a Target: each setter clears the other field, and setTarget also
 * resolves the target's key to fill its lookup value.
 */
package o.entry;

public final class Entry {

	
	public Source source;
	public Target target;


	public final void setSource(final Source source) {
		this.source = source;
		target = null;
	}

	public final void setTarget(final Target target, short index) {

		this.target = target;
		target.index = index;
		source = null;

		Lookup lookup = Lookup.resolve(target.key);
		if (lookup.state == 2) {
			target.setStatus((byte) 1, (short) 46, (short) 0);
		}
		target.lookup = lookup.value;
	}

	public final byte sourceState() {

		if (source != null) {
			return 0;
		} else {
			// Yields 0 if a source is set, 1 if only a target is set, and -1 if neither is.
			return (byte) (target != null ? 1 : -1);
		}
	}
}
