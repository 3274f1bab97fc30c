package n.core;

/**
 * A part of the game that follows the game's state.
 */
public abstract class BaseComponent {
}
