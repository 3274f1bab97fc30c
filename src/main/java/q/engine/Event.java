package q.engine;

/**
 * An event the handlers process.
 */
public abstract class Event {
}
