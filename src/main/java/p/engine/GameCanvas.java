/*
 * Provides a full-screen canvas base that sizes a cell grid from the screen, passes pointer events
 * to subclass hooks, and runs a fixed-rate loop that calls update and then a blocking repaint.
 * Input flags, grid sizes and the running flag are static, so all instances share them. Calling
 * clears zeroes the grid sizes and stops the loop at its next check.
 */
package p.engine;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import p.Static;
import p.com.silvershield.onepiece.GameMidlet;
import p.game.SelectRequest;
import p.net.Connection;

public abstract class GameCanvas extends Canvas implements Runnable
{
	public static int		gridWidth, gridHeight;
	public static int		halfGridWidth, halfGridHeight;

	private static boolean	running;

	/** Input state the screens read: keys by number (2 up, 8 down, 5 fire), the pointer. */
	public static boolean	touchEnabled;
	public static int		tickCount;
	public static boolean[]	keyPressed = new boolean[16];
	public static boolean	pointerPressed, pointerReleased, pointerDown;
	public static int		pointerX, pointerY, dragDeltaY;

	static
	{
		Static.regClass(58);
		initStatics();
	}

	public static void show(GameMidlet midlet)
	{

		Display.getDisplay(midlet).setCurrent(Main.screen);
	}

	public GameCanvas()
	{

		setFullScreenMode(true);

		int screenWidth = super.getWidth();
		int screenHeight = super.getHeight();

		// With cellSize fixed at 1, each grid dimension equals the screen size in pixels; with a
		// cell size of 8, a 240-wide screen would give 30 cells and a 241-wide screen 31.
		Layout.cellSize = 1;

		// Round up so that a partly covered cell still counts
		GameCanvas.gridWidth = (screenWidth + Layout.cellSize - 1)
				/ Layout.cellSize;
		GameCanvas.gridHeight = (screenHeight + Layout.cellSize - 1)
				/ Layout.cellSize;

		GameCanvas.halfGridWidth = GameCanvas.gridWidth / 2;
		GameCanvas.halfGridHeight = GameCanvas.gridHeight / 2;
	}

	@Override
	protected final void pointerDragged(int x, int y)
	{
		onDragged(x, y);
	}

	@Override
	protected final void pointerPressed(int x, int y)
	{
		onPressed(x, y);
	}

	@Override
	protected final void pointerReleased(int x, int y)
	{
		onReleased(x, y);
	}

	protected abstract void onDragged(int x, int y);

	protected abstract void onPressed(int x, int y);

	protected abstract void onReleased(int x, int y);

	protected abstract void update();

	public static void clearKey(int key)
	{
		// There is no bounds check, so key must be 0 to 15 or an ArrayIndexOutOfBoundsException is
		// thrown.
		keyPressed[key] = false;
	}

	public static boolean pointerIn(int x, int y, int width, int height)
	{
		// Bounds are half-open, so a box at x 10 with width 20 matches pointerX 10 through 29 but
		// not 30.
		return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
	}

	/** Sends a request over the network session. */
	public static void send(SelectRequest request)
	{
		Connection.getInstance().send(request.packet);
	}

	public static int currentSeconds()
	{
		return (int) (System.currentTimeMillis() / 1000L);
	}

	@Override
	public void run()
	{

		GameCanvas.running = true;

		while (GameCanvas.running)
		{

			long now = System.currentTimeMillis();

			update();
			repaint();
			// serviceRepaints blocks until painting finishes, so the frame time measured below
			// includes drawing.
			serviceRepaints();

			long done = System.currentTimeMillis() - now;

			try
			{
				// Sleeps for the rest of frameDelay, so a delay of 50 and a 20 ms frame sleep 30
				// ms; a frame that overruns still sleeps 1 ms to yield.
				if (done < p.config.Config.getInstance().frameDelay)
				{
					Thread.sleep(p.config.Config.getInstance().frameDelay - done);
				}
				else
				{
					Thread.sleep(1);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	public static void initStatics()
	{
	}

	public static void clears()
	{
		GameCanvas.gridWidth = 0;
		GameCanvas.gridHeight = 0;

		GameCanvas.halfGridWidth = 0;
		GameCanvas.halfGridHeight = 0;

		// The loop in run stops after its current frame, because it checks this flag only at the
		// top of each pass.
		GameCanvas.running = false;
	}
}
