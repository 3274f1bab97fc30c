package m.phase;

/**
 * The base of the phase task.
 */
public class BaseTask {
}
