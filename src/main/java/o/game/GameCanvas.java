/*
 * Base class for full-screen game canvases. The constructor switches to full screen and stores the
 * canvas size in shared static grid fields. Pointer callbacks are passed on to handlers that
 * subclasses supply. run() repeatedly updates, repaints and waits for painting to finish, then
 * sleeps out the rest of each frame. clears() zeroes the shared fields and ends the loop.
 */
package o.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import o.Static;
import o.com.silvershield.onepiece.GameMidlet;

/**
 * GameCanvas — abstract base for game canvases.
 */
public abstract class GameCanvas extends Canvas implements Runnable
{
    public static int gridWidth;
    public static int gridHeight;
    public static int halfGridWidth;
    public static int halfGridHeight;

    /**
     * Volatile so that a clears() call from another thread is seen by the loop, which checks this
     * flag once per frame.
     */
    private static volatile boolean running;

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void start(GameMidlet midlet)
    {
        Display.getDisplay(midlet)
            .setCurrent(Screens.gameScreen);
    }

    public GameCanvas()
    {
        setFullScreenMode(true);
        int canvasW = super.getWidth();
        int canvasH = super.getHeight();

        // With scale fixed at 1, the rounded-up division below makes the grid size equal to the
        // pixel size; at scale 2 a 241-pixel width would give (241+1)/2 = 121.
        Screen.scale = 1;

        // Canvas size in scaled units, rounded up
        gridWidth = (canvasW + Screen.scale - 1) / Screen.scale;
        gridHeight = (canvasH + Screen.scale - 1) / Screen.scale;
        halfGridWidth = gridWidth / 2;
        halfGridHeight = gridHeight / 2;
    }

    // Pointer events delegate to abstract handlers
    protected final void pointerDragged(int x, int y)
    {
        onDrag(x, y);
    }

    protected final void pointerPressed(int x, int y)
    {
        onPress(x, y);
    }

    protected final void pointerReleased(int x, int y)
    {
        onRelease(x, y);
    }

    abstract protected void onDrag(int x, int y);
    abstract protected void onPress(int x, int y);
    abstract protected void onRelease(int x, int y);
    abstract protected void update();

    public static int nowSeconds()
    {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public void run()
    {
        // Set here, so a clears() made before run starts does not stop it.
        running = true;
        while (running)
        {
            long frameStart = System.currentTimeMillis();
            update();
            repaint();
            serviceRepaints();

            long elapsed = System.currentTimeMillis() - frameStart;
            try {
                // With frameMillis 50 and a 20 ms frame, the thread sleeps 30 ms; an over-long
                // frame still sleeps 1 ms to yield.
                if (elapsed < o.engine.Engine.getInstance().frameMillis)
                    Thread.sleep(o.engine.Engine.getInstance().frameMillis - elapsed);
                else
                    Thread.sleep(1L);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
        gridWidth = 0;
        gridHeight = 0;
        halfGridWidth = 0;
        halfGridHeight = 0;
        running = false;
    }
}
