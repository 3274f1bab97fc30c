package t.core;

/**
 * Base of the configuration.
 */
public abstract class ConfigBase {
}
