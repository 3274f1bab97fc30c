package n.core;

/**
 * The stream a payload is read from.
 */
public final class PayloadStream {
}
