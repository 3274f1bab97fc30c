package s.core;

/**
 * What a sink receives.
 */
public final class Payload {
}
