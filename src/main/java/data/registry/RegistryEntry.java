package data.registry;

/**
 * One entry of a Registry; carries no state of its own.
 */
public final class RegistryEntry {
}
