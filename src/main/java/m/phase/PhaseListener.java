package m.phase;

/**
 * Follows the changes of the phase.
 */
public interface PhaseListener {
}
