package s.registry;

/**
 * The registry's lookup.
 */
public final class Lookup {
}
