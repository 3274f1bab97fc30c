package p.state;

/**
 * The base of the shared state.
 */
public class StateBase {
}
