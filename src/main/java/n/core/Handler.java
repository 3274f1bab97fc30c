/*
 * Callback contract: start receives a Target, while stop and reset take no arguments.
 */
package n.core;

public interface Handler {
    void start(Target value);
    void stop();
    void reset();
}
