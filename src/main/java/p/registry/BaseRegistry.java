package p.registry;

/**
 * The base of the registry.
 */
public class BaseRegistry {
}
