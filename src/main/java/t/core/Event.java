package t.core;

/**
 * An event a handler receives.
 */
public final class Event {
}
