package r.engine;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import r.Static;
import r.com.silvershield.onepiece.GameMidlet;
import r.game.Grid;
import r.graphics.GraphicsWrapper;
import r.settings.GameSettings;

public abstract class GameCanvas extends Canvas implements Runnable {
	
	/**
	 * width of game grid
	 */
	public static int gridWidth;
	
	/**
	 * height of game grid
	 */
	public static int gridHeight;
	
	/**
	 * half of gridWidth
	 */
	public static int halfGridWidth;
	
	/**
	 * half of gridHeight
	 */
	public static int halfGridHeight;
	
	/**
	 * running flag, setting to false will end the game loop
	 */
	private static boolean running;

	/** The canvas shown. */
	public static GameCanvas instance;

	/** Keys pressed and not yet taken: 0 left, 1 up, 2 right, 3 down, 4 any other, 5 fire. */
	public static boolean[] keyPressed = new boolean[6];

	/** A key came in during this frame: set when a key is pressed, cleared once the frame's update has run. */
	public static boolean input;

	/** @return true when a key came in during this frame */
	public static boolean hasInput() {
		return input;
	}

	public static boolean isKeyDown(int key) {
		return keyPressed[key];
	}

	public static void releaseKey(int key) {
		keyPressed[key] = false;
	}

	public static void resetKey(int key) {
		keyPressed[key] = false;
	}

	/** Clips to the whole canvas. */
	public static void resetClip(GraphicsWrapper g) {
		g.setClip(0, 0, gridWidth * Grid.cellSize, gridHeight * Grid.cellSize);
	}
	
	/**
	 * show the main canvas on the midlet's display
	 */
	public static void start(GameMidlet midlet) {
		Display.getDisplay(midlet).setCurrent(MainCanvas.instance);
	}
	
	public GameCanvas() {
		// Full screen must be set before reading the size, or the size would leave out the hidden
		// areas.
		setFullScreenMode(true);
		int width = super.getWidth();
		int height = super.getHeight();
		// With cellSize 1 the grid is one cell per pixel, so a 240x320 canvas gives a 240x320
		// grid.
		Grid.cellSize = 1;
		
		// number of cells needed to cover the canvas, rounded up
		gridWidth = (width + Grid.cellSize - 1) / Grid.cellSize;
		gridHeight = (height + Grid.cellSize - 1) / Grid.cellSize;
		halfGridWidth = gridWidth / 2;
		halfGridHeight = gridHeight / 2;
	}
	
	protected final void pointerDragged(int x, int y) {
		onDrag(x, y);
	}
	
	protected final void pointerPressed(int x, int y) {
		onPress(x, y);
	}
	
	protected final void pointerReleased(int x, int y) {
		onRelease(x, y);
	}
	
	protected abstract void onDrag(int x, int y);
	
	protected abstract void onPress(int x, int y);
	
	protected abstract void onRelease(int x, int y);
	
	protected abstract void update();
	
	public void run() {
		running = true;
		while (running) {
			long startTime = System.currentTimeMillis();
			
			update();
			input = false;
			repaint();
			// Wait for the paint to finish, so the elapsed time includes drawing and update never
			// races a paint.
			serviceRepaints();
			
			long elapsed = System.currentTimeMillis() - startTime;
			
			try {
				// Sleep only for what is left of the frame budget, so a frame taking 10 ms of a 40
				// ms budget sleeps 30 ms.
				if (elapsed < GameSettings.getInstance().frameMillis) {
					Thread.sleep(GameSettings.getInstance().frameMillis - elapsed);
				} else {
					// An overrunning frame still sleeps 1 ms, which yields the thread so other
					// threads can run.
					Thread.sleep(1);
				}
			} catch (Exception ex) {							
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * return seconds since 1970
	 */
	public static int currentTimeSeconds() {
		// The int cast overflows after the year 2038.
		return (int) (System.currentTimeMillis() / 1000);
	}
	
	public static void cinitclone() {
	}
	
	public static void clears() {
		gridWidth = 0;
		gridHeight = 0;
		halfGridWidth = 0;
		halfGridHeight = 0;
		// Ends the loop in run after the current frame finishes.
		running = false;
	}
	
	static {
		Static.regClass(0x3a);
		cinitclone();
	}
}
