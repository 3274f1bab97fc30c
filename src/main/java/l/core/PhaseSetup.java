package l.core;

/**
 * Made with each Phase; it holds nothing.
 */
public final class PhaseSetup {
}
