package t.cache;

/**
 * Stored resource bytes.
 */
public final class Store {
	public byte[] data;

	public static Store decode(byte[] data) {
		Store store = new Store();
		store.data = data;
		return store;
	}
}
