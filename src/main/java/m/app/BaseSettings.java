package m.app;

/**
 * The base of the settings classes.
 */
public class BaseSettings {
}
