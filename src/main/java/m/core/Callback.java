/*
 * Contract for receiving Event objects, with separate reset and finish hooks.
 */
package m.core;

public interface Callback {
	void handle(Event event);

	void reset();

	void finish();
}
