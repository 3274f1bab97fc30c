package m.common;

/**
 * The base of the list settings.
 */
public class SettingsBase {
}
