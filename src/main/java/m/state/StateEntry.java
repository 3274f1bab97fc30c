package m.state;

/**
 * An entry the clock state resolves to.
 */
public final class StateEntry {
	public String name;

	public StateEntry(String name) {
		this.name = name;
	}
}
