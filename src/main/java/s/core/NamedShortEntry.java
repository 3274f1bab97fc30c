/*
 * Entry built from one short value and a label. It can dispatch an EntryRequest, refresh itself
 * after applying a context, and open a handle on its primary source.
 */
package s.core;

public final class NamedShortEntry extends BaseEntry {

	public NamedShortEntry(short value, String label) {
		super((byte) 5, value, value, label, (byte) 0);
		mode = 2;
		kind = 1;
		this.label = label;

	}

	public final void register(String name, byte serialId, byte bankId) {
		Dispatcher.dispatch(new EntryRequest(0,
				name, serialId, bankId));

	}

	@Override
	public final void apply(EntryContext value, int a, int b,
			int c) {
		super.apply(value, a, b, c);
		// Refresh runs after the base apply, with the same context and first two arguments.
		refresh(value,
				a, b);
	}

	public final Handle open() {
		Handle result = null;
		try {
			result = HandleFactory
					.create(primarySource, HandleFactory
							.DEFAULT_TYPE,
					(short) 6000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when handle creation threw, so callers must check.
		return result;
	}

}
