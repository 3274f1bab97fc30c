package o.config;

/**
 * A part of the settings; no member of it is used in this namespace.
 */
public final class Header {
}
