package p.registry;

/**
 * A link of the registry.
 */
public final class Link {
}
