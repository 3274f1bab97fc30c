package o.engine;

/**
 * The game engine: the frame time of the canvas loop, and whether the game has been started.
 */
public final class Engine {
    private static final Engine instance = new Engine();
    public int frameMillis = 50;
    public boolean running;

    public static Engine getInstance() {
        return instance;
    }

    public final void start() {
        running = true;
    }
}
