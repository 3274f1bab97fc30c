package m.phase;

/**
 * Made with the phase task.
 */
public final class PhaseHelper {
}
