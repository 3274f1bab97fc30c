package core.motion;

/**
 * The grid a Cursor moves on; carries no state of its own.
 */
public final class Grid {
}
