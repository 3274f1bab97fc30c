package t.core;

/**
 * Told about configuration changes.
 */
public interface Listener {
}
