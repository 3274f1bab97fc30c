package m.app;

/**
 * Handles the changes of the settings.
 */
public final class Handler {
}
