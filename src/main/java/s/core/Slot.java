package s.core;

/**
 * A slot of the registry.
 */
public final class Slot {
}
