/*
 * Declares one callback method that receives a Level to act on.
 */
package s.level;

public interface Handler {
	void handle(Level level);
}
