package m.phase;

/**
 * The label the phase view shows.
 */
public final class PhaseView {
	public static PhaseLabel label;
}
