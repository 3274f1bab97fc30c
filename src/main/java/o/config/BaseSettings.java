package o.config;

/**
 * The base of the settings.
 */
public class BaseSettings {
}
