/*
 * Lifecycle contract: implementers are started, stopped, and handed Event objects to process.
 */
package t.core;

public interface Handler {
  void start();

  void stop();

  void handle(Event event);
}
