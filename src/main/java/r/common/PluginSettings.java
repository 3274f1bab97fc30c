package r.common;

/**
 * The base of settings a plugin keeps.
 */
public class PluginSettings {
}
