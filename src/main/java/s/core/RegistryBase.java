package s.core;

/**
 * The base of the registry.
 */
public abstract class RegistryBase {
}
