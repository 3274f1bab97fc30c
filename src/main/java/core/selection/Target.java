package core.selection;

/**
 * What a Holder holds while it has no payload; carries no state of its own.
 */
public final class Target {
}
