package m.layout;

/**
 * A container of layout nodes, named by its key.
 */
public final class Container {
	private final String key;

	public Container(String key) {
		this.key = key;
	}

	public final String key() {
		return key;
	}
}
