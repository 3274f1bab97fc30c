package k.core;

/**
 * Timing of the main loop.
 */
public final class GameConfig {
  /**
   * One shared instance, so a frameDelay change is seen by every reader.
   */
  private static final GameConfig instance = new GameConfig();
  /** Milliseconds a frame lasts. */
  public int frameDelay = 50;

  public static GameConfig getInstance() {
    return instance;
  }
}
