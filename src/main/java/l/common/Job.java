package l.common;

/**
 * Work a Scheduler runs.
 */
public interface Job {
}
