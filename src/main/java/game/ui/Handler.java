package game.ui;

/**
 * Told when the confirm panel is set up, with the current session.
 */
public interface Handler {
	void handle(Object session);
}
