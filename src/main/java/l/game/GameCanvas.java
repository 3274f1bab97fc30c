package l.game;

import l.Frames;
import l.Static;
import l.com.silvershield.onepiece.GameMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

/** A full-screen Canvas that runs the game loop.
 * It measures the screen in units of Screen.unit pixels,
 * forwards pointer events to its subclasses and
 * paces updates and repaints by the frame delay.
 */
public abstract class GameCanvas 
extends Canvas implements Runnable {

	/** Screen size in units, and half of it. */
	public static int widthUnits, heightUnits, halfWidthUnits, halfHeightUnits;

	static {
		Static.regClass(58);
		cinitclone();
	}

	/** The Game starts. */
	public static void start(GameMidlet midLet){
		Display.getDisplay(midLet).setCurrent(
				MainMenu.instance);
	}

	/** Sets up the display factors. */
	public GameCanvas(){
		setFullScreenMode(true);
		// Size is read after switching to full screen so it covers the whole display.
		int w = super.getWidth(), h = super.getHeight();
		Screen.unit = 1;
		// Ceiling division, so a partial unit at the edge still counts; with unit 1 this equals
		// the pixel size, e.g. 240 pixels gives 240 units.
		widthUnits = (w + Screen.unit - 1)/Screen.unit;
		heightUnits = (h + Screen.unit - 1)/Screen.unit;
		halfWidthUnits = widthUnits/2;
		halfHeightUnits = heightUnits/2;
	}

	/** Dragged events. */
	protected final void pointerDragged(int x, int y){
		dragged(x,y);
	}
	
	/** Abstract pointer dragged method. */
	protected abstract void dragged(int x, int y);

	/** Pressed events.*/
	protected final void pointerPressed(int x, int y){
		pressed(x,y);
	}
	
	/** Abstract pointer pressed method.*/
	protected abstract void pressed(int x, int y);

	/** Released events. */
	protected final void pointerReleased(int x, int y){
		released(x, y);
	}
	
	/** Abstract pointer released method.*/
	protected abstract void released(int x, int y);

	/** Advances the game by one frame. */
	protected abstract void update();

	/** Gives the time in seconds
	 * @return epoch seconds.
	 */
	public static int currentSeconds(){
		// Cast to int keeps epoch seconds, which fit in a signed int.
		return (int) (System.currentTimeMillis()/1000L);
	}

	/** Whether the game loop keeps running. */
	private static boolean running;

	/** Run time. */
	public void run(){
		running = true;
		while(running){
			long mils = System.currentTimeMillis();
			update();
			repaint();
			serviceRepaints();
			mils = System.currentTimeMillis() - mils;
			try{
				// The remainder of the frame delay is slept so each frame takes at least that
				// long; an overlong frame still sleeps 1 ms so other threads can run.
				if(mils<Frames.pacer.getDelay().millis){
					Thread.sleep(Frames.pacer.getDelay().millis-mils);
				} else {
					Thread.sleep(1L);
				}
			} catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	public static void cinitclone(){
	}

	public static void clears(){
		widthUnits = 0;
		heightUnits = 0;
		halfWidthUnits = 0;
		halfHeightUnits = 0;
		// Clearing running ends the loop after the current frame.
		running = false;
	}
}
