package o.common;

/**
 * One tick that a Listener receives.
 */
public final class TimerEvent {
}
