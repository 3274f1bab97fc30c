package s.core;

/**
 * A module the registry holds.
 */
public final class Module {
}
