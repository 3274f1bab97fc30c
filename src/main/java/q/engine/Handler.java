package q.engine;

/**
 * Interface for event handlers.
 */

public interface Handler {

  /**
   * Handles one event; reset and finish manage the handler's state.
   */
  void process (Event event);

  /**
   * Resets this handler
   */

  void reset ();

  /**
   * Finishes this handler
   */

  void finish ();
}
