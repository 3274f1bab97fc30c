/*
 * Contract for consumers that receive Payload objects and can be reset and closed.
 */
package s.core;

public interface Sink {

    void handle(Payload payload);

    void reset();

    void close();
}
