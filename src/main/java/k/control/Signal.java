package k.control;

/**
 * What a Controller handles; carries no state of its own.
 */
public final class Signal {
}
