/*
 * Provides a full-screen canvas base for the game: the constructor sizes a static tile grid from
 * the screen dimensions, pointer callbacks are forwarded to abstract hooks the subclass
 * implements, and run drives a fixed-rate loop of update, repaint and serviceRepaints. The grid
 * fields and the running flag are static, so every instance shares them, and clears resets them
 * together, which also stops the loop.
 */
package n.engine;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import n.Static;
import n.com.silvershield.onepiece.GameMidlet;
import n.config.GameSettings;

public abstract class GameCanvas extends Canvas implements Runnable {

    public static int gridCols;
    public static int gridRows;
    public static int gridHalfCols;
    public static int gridHalfRows;
    private static volatile boolean running = false;

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void startGame(GameMidlet midlet) {
        Display.getDisplay(midlet).setCurrent(ScreenManager.currentScreen);
    }

    public GameCanvas() {
        setFullScreenMode(true);

        int screenWidth = super.getWidth();
        int screenHeight = super.getHeight();

        // Tile size is fixed at 1 here.
        TileConfig.tileSize = 1;

        // Calculate grid sizes:
        gridCols = (screenWidth + TileConfig.tileSize - 1) / TileConfig.tileSize;
		gridRows = (screenHeight + TileConfig.tileSize - 1) / TileConfig.tileSize;

        gridHalfCols = gridCols / 2;
		gridHalfRows = gridRows / 2;
    }

    protected final void pointerPressed(int x, int y) {
        onPointerPress(x, y);
    }

    protected final void pointerDragged(int x, int y) {
        onPointerDrag(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        onPointerRelease(x, y);
    }

    protected abstract void update();

    protected abstract void onPointerDrag(int x, int y);

    protected abstract void onPointerPress(int x, int y);

    protected abstract void onPointerRelease(int x, int y);

    public static int nowSeconds() {
        return (int)(System.currentTimeMillis()/1000);
    }

    public void run() {
        this.running = true;
        while(running) {
            long then = System.currentTimeMillis();

            update();

            repaint();
            // Blocks until painting finishes, so the measured frame time includes drawing.
            serviceRepaints();

            final long timeDelta = System.currentTimeMillis() - then; // in ms

            try {
                // If the frame finished early, sleep for the rest of the frame time.
                if (timeDelta < GameSettings.getInstance().frameDelay) {
                    Thread.sleep(GameSettings.getInstance().frameDelay - timeDelta);
                } else {
                    // A frame that overran its budget still sleeps 1 ms so other threads can run.
                    Thread.sleep(1);
                }
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        gridCols = 0;
        gridRows = 0;
        gridHalfCols = 0;
        gridHalfRows = 0;
        // The loop checks this flag only before each frame, so the current frame completes first.
        running = false;
    }
}
