package q.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import q.Static;
import q.com.silvershield.onepiece.GameMidlet;

/**
 * A generic form of the J2ME graphics/game canvas.
 * A runnable game engine.
 */
public abstract class GameScreen
  extends Canvas
  implements Runnable
{
  static {
    Static.regClass(58);
    cinitclone();
  }

  /**
   * Basic touch event method: triggered when start touching screen
   *
   * @param x the touch x-position
   * @param y the touch y-position
   */
  protected abstract void onPressed(int x, int y);

  /**
   * Basic touch event method: triggered when touch lifts off
   *
   * @param x the touch x-position
   * @param y the touch y-position
   */
  protected abstract void onReleased(int x, int y);

  /**
   * Basic touch event method: triggered while dragging
   *
   * @param x the current dragging x-position
   * @param y the current dragging y-position
   */
  protected abstract void onDragged(int x, int y);

  /**
   * Basic canvas ticking method: canvas gets a tick
   */
  protected abstract void update();

  /**
   * Map related variables
   */
  public static int tileWidth;
  public static int tileHeight;
  public static int halfTileWidth;
  public static int halfTileHeight;
  public static TileMap current;

  /**
   * Starts the game.
   */
  public static void start(GameMidlet midlet) {
    Display.getDisplay(midlet).setCurrent(SplashScreen.instance);
  }

  private static boolean running;

  public GameScreen() {
    setFullScreenMode(true);
    final int width = super.getWidth();
    final int height = super.getHeight();
    TileMap.tileSize = 1;
    // Ceiling division, so a partial tile at the edge still counts; with tileSize fixed at 1 these
    // equal the screen size in pixels.
    tileWidth = (width + TileMap.tileSize - 1) / TileMap.tileSize;
    tileHeight = (height + TileMap.tileSize - 1) / TileMap.tileSize;
    halfTileWidth = tileWidth / 2;
    halfTileHeight = tileHeight / 2;
  }

  /**
   * Don't override this!
   *
   * @param x the touch x-position
   * @param y the touch y-position
   */
  protected final void pointerDragged(final int x, final int y) {
    onDragged(x, y);
  }

  /**
   * Don't override this!
   *
   * @param x the touch x-position
   * @param y the touch y-position
   */
  protected final void pointerPressed(final int x, final int y) {
    onPressed(x, y);
  }

  /**
   * Don't override this!
   *
   * @param x the touch x-position
   * @param y the touch y-position
   */
  protected final void pointerReleased(final int x, final int y) {
    onReleased(x, y);
  }

  /**
   * Get current seconds since UNIX timestamp.
   *
   * @return Seconds
   */
  public static int currentSeconds() {
    // The int cast keeps the seconds value in range until about the year 2038.
    return (int) (System.currentTimeMillis() / 1000);
  }

  /**
   * The real game loop.
   */
  public void run() {
      long start;
      running = true;
    while (running) {
      start = System.currentTimeMillis();

        update();
        repaint();
        // Blocks until the paint requested above has finished, so the next update never runs while
        // a frame is still being drawn.
        serviceRepaints();
        // start now holds the elapsed frame time in milliseconds, e.g. 12 ms of work with a
        // frameDelay of 40 gives a 28 ms sleep.
        start = System.currentTimeMillis() - start;
      try {
        // The frame budget is read on every pass, so a change to frameDelay takes effect on the
        // next frame; a frame that ran over still sleeps 1 ms so the loop yields to other threads.
        if (start < q.config.Settings.getInstance().frameDelay) {
          Thread.sleep(q.config.Settings.getInstance().frameDelay - start);
        } else {
          Thread.sleep(1L);
        }
      } catch (final Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static void cinitclone() {

  }

  public static void clears() {
    tileWidth = 0;
    tileHeight = 0;
    halfTileWidth = 0;
    halfTileHeight = 0;
    // Clearing running makes the loop in run exit after its current frame.
    running = false;
  }
}
