package p.motion;

/**
 * A helper of a mover.
 */
public final class Helper {
}
