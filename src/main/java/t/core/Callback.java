package t.core;

/**
 * Told when a start has been launched.
 */
public interface Callback {
	void onLaunched();
}
