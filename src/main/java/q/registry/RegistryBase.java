package q.registry;

/**
 * Base of the registries.
 */
public abstract class RegistryBase {
}
