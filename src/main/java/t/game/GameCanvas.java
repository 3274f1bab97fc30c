package t.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import t.com.silvershield.onepiece.GameMidlet;
import t.core.Clock;
import t.core.PhaseStep;
import t.mod.SetupForm;
import t.render.Level;
import t.render.Painter;

/**
 * The game canvas: full screen, its loop runs the per-frame update (PhaseStep.tick) and paints the current screen through the Painter, then the level's border; keys and the pointer go to Screen and Gui, and its command opens the settings form.
 */
public final class GameCanvas extends Canvas implements Runnable, CommandListener {
	public static int centerX;
	public static int centerY;
	/** The game's state; 4 hides shadows and stops the pet's walk. */
	public static int state;
	/** Milliseconds a frame lasts. */
	public static int frameDelay = 50;
	public final PhaseStep step = new PhaseStep();
	private final Command settings = new Command("Cài đặt", Command.SCREEN, 0);

	public GameCanvas() {
		setFullScreenMode(true);
		App.instance = new App(getWidth(), getHeight());
		centerX = getWidth() / 2;
		centerY = getHeight() / 2;
		Level.current = new Level((getWidth() + 23) / 24, (getHeight() + 23) / 24);
		addCommand(settings);
		setCommandListener(this);
	}

	public static void start(GameMidlet midlet) {
		Display.getDisplay(midlet).setCurrent(GameMidlet.canvas);
	}

	public final void run() {
		while (true) {
			long start = System.currentTimeMillis();
			Clock.currentTime = start;
			step.screen = Screen.current;
			step.tick();
			repaint();
			serviceRepaints();
			long spent = System.currentTimeMillis() - start;
			try {
				Thread.sleep(spent < frameDelay ? frameDelay - spent : 1);
			} catch (InterruptedException e) {
			}
		}
	}

	protected final void paint(Graphics g) {
		Painter painter = new Painter();
		painter.graphics = g;
		Screen.resetClip(painter);
		Screen.current.paint(painter);
		painter.drawRotatedBox(24, 24, Level.current.columns * 24 - 48, Level.current.rows * 24 - 48, 0x224466);
	}

	protected final void keyPressed(int keyCode) {
		Screen.press(getGameAction(keyCode));
	}

	protected final void keyReleased(int keyCode) {
		Screen.release(getGameAction(keyCode));
	}

	protected final void pointerPressed(int x, int y) {
		Gui.click(x, y);
	}

	public final void commandAction(Command command, Displayable displayable) {
		SetupForm.getInstance().show();
	}
}
