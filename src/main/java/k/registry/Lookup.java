package k.registry;

/**
 * A registry's lookup; carries no state of its own.
 */
public final class Lookup {
}
