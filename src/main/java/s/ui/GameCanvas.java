/*
 * Abstract full-screen canvas that runs a fixed-rate game loop and passes pointer presses,
 * releases and drags to subclass hooks. The constructor sizes a grid from the screen into shared
 * static fields. run() repeats tick(), a synchronous repaint, and a sleep that fills out the
 * engine's frame time. clears() zeroes the grid sizes and stops the loop.
 */
package s.ui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import s.Static;
import s.grid.Grid;
import s.com.silvershield.onepiece.GameMidlet;

public abstract class GameCanvas extends Canvas implements Runnable {
	/**
	 * Cleared by clears(), which ends run() once its current frame completes.
	 */
	private static boolean running;
	public static int gridWidth;
	public static int gridHeight;
	public static int halfGridWidth;
	public static int halfGridHeight;
	/** Frames run so far. */
	public static int gameTick;
	public static int zoomLevel;

	static {
		Static.regClass(58);
	}

	public static void start(GameMidlet midlet) {
		Display.getDisplay(midlet).setCurrent(CanvasHolder.canvas);
	}

	protected final void pointerPressed(int x, int y) {
		this.onPress(x, y);
	}

	protected abstract void onPress(int x, int y);

	protected final void pointerReleased(int x, int y) {
		this.onRelease(x, y);
	}

	protected final void pointerDragged(int x, int y) {
		this.onDrag(x, y);
	}

	protected abstract void onRelease(int x, int y);

	protected abstract void onDrag(int x, int y);

	public GameCanvas() {
		this.setFullScreenMode(true);
		int width = super.getWidth();
		int height = super.getHeight();
		Grid.cellSize = 1;
		// round up so a partial cell still counts as a whole one
		GameCanvas.gridWidth = (width + Grid.cellSize - 1) / Grid.cellSize;
		GameCanvas.gridHeight = (height + Grid.cellSize - 1) / Grid.cellSize;
		// Halves truncate, so a 241-cell width gives 120.
		GameCanvas.halfGridWidth = GameCanvas.gridWidth / 2;
		GameCanvas.halfGridHeight = GameCanvas.gridHeight / 2;
	}

	@Override
	public void run() {
		GameCanvas.running = true;
		while (GameCanvas.running) {
			final long now = System.currentTimeMillis();
			this.tick();
			this.repaint();
			// Blocks until painting ends, so dt below covers both tick and paint.
			this.serviceRepaints();
			final long dt = System.currentTimeMillis() - now;
			try {
				// With frameTime 50 and a 30 ms frame, it sleeps 20 ms. A frame that runs over
				// still sleeps 1 ms.
				if (dt < s.engine.Engine.getInstance().frameTime) {
					Thread.sleep(s.engine.Engine.getInstance().frameTime
								- dt);
				} else {
					Thread.sleep(1L);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static int nowSeconds() {
		return (int) (System.currentTimeMillis() / 1000L);
	}

	public static void clears() {
		GameCanvas.gridWidth = 0;
		GameCanvas.gridHeight = 0;
		GameCanvas.halfGridWidth = 0;
		GameCanvas.halfGridHeight = 0;
		GameCanvas.running = false;
	}

	public static void cinitclone() {
	}

	static {
		cinitclone();
	}

	protected abstract void tick();
}
