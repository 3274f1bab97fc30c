package t.app;

/**
 * A phase of the game.
 */
public abstract class AbstractPhase {
}
