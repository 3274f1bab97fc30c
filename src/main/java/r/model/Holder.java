package r.model;

/**
 * What owns a payload.
 */
public final class Holder {
}
