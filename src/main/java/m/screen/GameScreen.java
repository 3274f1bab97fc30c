/*
 * Full-screen canvas that sizes a tile grid from the screen at construction, forwards touch events
 * to subclass hooks and runs a paced loop of update then paint. The grid sizes and the running
 * flag are static, so all instances share them. run loops until clears resets the flag, and clears
 * also zeroes the grid sizes.
 */
package m.screen;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import m.Static;
import m.com.silvershield.onepiece.GameMidlet;

public abstract class GameScreen extends Canvas implements Runnable {
    public static int gridWidth;

    public static int gridHeight;

    public static int halfGridWidth;

    public static int halfGridHeight;

    private static boolean running;

    public static void show(GameMidlet midlet) {
        (Display.getDisplay(midlet)).setCurrent(GameCanvas.instance);
    }

    public GameScreen() {
        // Full-screen mode is set before reading the size so that the width and height cover the
        // whole screen.
        setFullScreenMode(true);
        int scrWidth = super.getWidth();
        int scrHeight = super.getHeight();
        TileConfig.tileSize = 1;
        // Number of tiles needed to cover the screen, rounded up
        gridWidth = (scrWidth + TileConfig.tileSize - 1) / TileConfig.tileSize;
        gridHeight = (scrHeight + TileConfig.tileSize - 1) / TileConfig.tileSize;
        halfGridWidth = gridWidth / 2;
        halfGridHeight = gridHeight / 2;
    }

    protected final void pointerDragged(int x, int y) {
        handleDrag(x, y);
    }

    protected final void pointerPressed(int x, int y) {
        handlePress(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        handleRelease(x, y);
    }

    protected abstract void handleDrag(int x, int y);

    protected abstract void handlePress(int x, int y);

    protected abstract void handleRelease(int x, int y);

    protected abstract void update();

    public static int currentSeconds() {
        return (int)(System.currentTimeMillis() / 1000L);
    }

    public void run() {
        // The flag is static, so a call to clears stops this loop at its next check.
        running = true;
        while (running) {
            long ms = System.currentTimeMillis();
            update();
            repaint();
            // serviceRepaints blocks until the paint is done, so the frame time below includes
            // painting.
            serviceRepaints();
            long elapsed = System.currentTimeMillis() - ms;
            try {
                // With a frameDelay of 50 ms and a 20 ms frame, the thread sleeps 30 ms. A slow
                // frame still sleeps 1 ms, which gives other threads a turn.
                if (elapsed < m.engine.Settings.getInstance().frameDelay) {
                    Thread.sleep(m.engine.Settings.getInstance().frameDelay - elapsed);
                } else {
                    Thread.sleep(1L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        gridWidth = 0;
        gridHeight = 0;
        halfGridWidth = 0;
        halfGridHeight = 0;
        running = false;
    }
}
