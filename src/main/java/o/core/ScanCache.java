package o.core;

/**
 * What a ScanState keeps of its scan; no member of it is read in this namespace.
 */
public final class ScanCache {
}
