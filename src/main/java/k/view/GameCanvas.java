package k.view;

import k.Static;
import k.com.silvershield.onepiece.GameMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameCanvas extends Canvas implements Runnable {

    /**
     * Width of the canvas in tiles of Global.TILE_SIZE pixels.
     */
    public static int tileCols;

    /**
     * Height of the canvas in tiles of Global.TILE_SIZE pixels.
     */
    public static int tileRows;

    /**
     * Horizontal center of the screen.
     */
    public static int centerX;

    /**
     * Vertical center of the screen.
     */
    public static int centerY;

    private static boolean running;

    public static void start(GameMidlet midlet) {
        Display.getDisplay(midlet).setCurrent(MenuCanvas.instance);
    }

    public GameCanvas() {
        // Full screen mode is set before reading the size so the tile counts cover the whole
        // display.
        setFullScreenMode(true);
        int width = super.getWidth();
        int height = super.getHeight();
        Global.TILE_SIZE = 1;
        // Ceiling division counts a partial tile at the edge as a whole one; with TILE_SIZE 1 this
        // equals the pixel size.
        tileCols = (width + Global.TILE_SIZE - 1) / Global.TILE_SIZE;
        tileRows = (height + Global.TILE_SIZE - 1) / Global.TILE_SIZE;
        centerX = tileCols / 2;
        centerY = tileRows / 2;
    }

    protected final void pointerDragged(int x, int y) {
        onPointerDragged(x, y);
    }

    protected final void pointerPressed(int x, int y) {
        onPointerPressed(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        onPointerReleased(x, y);
    }

    /**
     * Called when the pointer is dragged.
     */
    protected abstract void onPointerDragged(int x, int y);

    /**
     * Called when the pointer is pressed.
     */
    protected abstract void onPointerPressed(int x, int y);

    /**
     * Called when the pointer is released.
     */
    protected abstract void onPointerReleased(int x, int y);

    /**
     * Called once every frame.
     */
    protected abstract void onUpdate();

    /**
     * Gets the number of seconds since Jan. 1, 1970.
     */
    public static int currentSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * The game loop.
     */
    public void run() {
        running = true;
        while (running) {
            long currentTime = System.currentTimeMillis();
            onUpdate();
            repaint();
            // Blocks until the pending paint finishes, so the next onUpdate never runs while the
            // previous frame is still drawing.
            serviceRepaints();
            // deltaTime covers onUpdate plus the forced paint, so the sleep tops each frame up to
            // frameDelay milliseconds, e.g. 12 ms of work with a delay of 40 sleeps 28 ms.
            long deltaTime = System.currentTimeMillis() - currentTime;
            try {
                if (deltaTime < k.core.GameConfig.getInstance().frameDelay) {
                    Thread.sleep(k.core.GameConfig.getInstance().frameDelay - deltaTime);
                } else {
                    // A frame that overran still sleeps 1 ms so the loop always yields the thread
                    // instead of spinning.
                    Thread.sleep(1);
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
        tileCols = 0;
        tileRows = 0;
        centerX = 0;
        centerY = 0;
        // Setting running false ends run after its current frame.
        running = false;
    }
}
