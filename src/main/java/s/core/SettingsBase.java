package s.core;

/**
 * The base of the settings.
 */
public abstract class SettingsBase {
}
