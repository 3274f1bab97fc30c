package s.core;

/**
 * An option of the settings.
 */
public final class Option {
}
