/*
 * Declares the contract for scheduling Job objects, resetting, and stopping a scheduler.
 */
package l.common;

public interface Scheduler {

    void schedule(Job job);

    void reset();

    void stop();
}
