package o.phases;

/**
 * The base of the phases.
 */
public class BasePhase {
}
