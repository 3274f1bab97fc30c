package l.core;

/**
 * Something the main loop looks at every frame: it sends its message if the state changed.
 */
public interface Tickable {
    /**
     * Runs every frame, so it should return quickly when nothing changed.
     */
    void sendIfChanged();
}
