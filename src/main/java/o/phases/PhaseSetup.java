package o.phases;

/**
 * Built with each phase; it holds nothing.
 */
public final class PhaseSetup {
}
