package model.release;

/**
 * One entry of a Release; carries no state of its own.
 */
public final class ReleaseEntry {
}
