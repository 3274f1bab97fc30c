package core.holder;

/**
 * What a Holder holds while it has no target; carries no state of its own.
 */
public final class Source {
}
