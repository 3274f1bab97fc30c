package t.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import t.app.Holder;
import t.app.Source;
import t.com.silvershield.onepiece.GameMidlet;
import t.core.Clock;
import t.core.Controller;
import t.core.PhaseStep;
import t.core.Runner;
import t.mod.SetupForm;
import t.render.Painter;
import t.ui.Owner;

/**
 * The game canvas: full screen, its loop runs the per-frame update (PhaseStep.tick, whose worker
 * polls the received frames) while the controller runs, and paints the current screen through the
 * Painter, then the notice; keys and the pointer go to Screen and Gui. The soft keys (-6 left, -7
 * right) go to the current screen, which by default takes the canvas's commands: left the settings
 * form, right the text box of the name.
 */
public final class GameCanvas extends Canvas implements Runnable, CommandListener {
	public static int centerX;
	public static int centerY;
	/** The game's state; 4 hides shadows and stops the pet's walk. */
	public static int state;
	/** Milliseconds a frame lasts. */
	public static int frameDelay = 50;
	public final PhaseStep step = new PhaseStep();
	/**
	 * Priority 0 puts the settings command before the name command.
	 */
	private final Command settings = new Command(Strings.tabLabels[0], Command.SCREEN, 0);
	private final Command name = new Command(Strings.tabLabels[2], Command.SCREEN, 1);

	public GameCanvas() {
		// Full screen is set before the size is read, so width and height cover the whole display.
		setFullScreenMode(true);
		App.instance = new App(getWidth(), getHeight());
		// Half the canvas, rounded down: 240 by 320 gives 120, 160.
		centerX = getWidth() / 2;
		centerY = getHeight() / 2;
		step.worker = new Runner();
		addCommand(settings);
		addCommand(name);
		setCommandListener(this);
	}

	public static void start(GameMidlet midlet) {
		Display.getDisplay(midlet).setCurrent(GameMidlet.canvas);
	}

	public final void run() {
		while (Controller.running) {
			long start = System.currentTimeMillis();
			// Set once per frame, so the whole tick sees one time.
			Clock.currentTime = start;
			// The step ticks the screen current at the start of this frame.
			step.screen = Screen.current;
			step.tick();
			repaint();
			// Waits for the paint to finish, so the frame's time includes drawing.
			serviceRepaints();
			long spent = System.currentTimeMillis() - start;
			try {
				// Sleeps the rest of the 50 ms frame: 30 ms of work sleeps 20; an overrun still
				// sleeps 1 ms.
				Thread.sleep(spent < frameDelay ? frameDelay - spent : 1);
			} catch (InterruptedException e) {
			}
		}
	}

	protected final void paint(Graphics g) {
		Painter painter = new Painter();
		painter.graphics = g;
		// Clip reset before the screen and again before the notice, so a screen's clip never cuts
		// the notice.
		Screen.resetClip(painter);
		Screen.current.paint(painter);
		Screen.resetClip(painter);
		if (Source.notice != null) {
			painter.setColor(0xFFF4C0);
			// The notice covers the top 16 pixels over whatever the screen drew.
			painter.fillRect(0, 0, getWidth(), 16);
			painter.setColor(Holder.value.color);
			BitmapFont.bold.drawString(painter, Source.notice, getWidth() / 2, 2, 2);
		}
	}

	protected final void keyPressed(int keyCode) {
		// -6 becomes side 0, -7 side 2, the same indices as the tabs.
		if (keyCode == -6 || keyCode == -7) {
			Screen.current.softKey(keyCode == -6 ? 0 : 2);
		} else {
			// Other keys go as game actions, not raw key codes.
			Screen.press(getGameAction(keyCode));
		}
	}

	protected final void pointerPressed(int x, int y) {
		Gui.click(x, y);
	}

	/** The command of a soft key: 0 left, 2 right. */
	public final void softCommand(int side) {
		// Side 0 runs settings; any other side runs the name command.
		commandAction(side == 0 ? settings : name, this);
	}

	public final void commandAction(Command command, Displayable displayable) {
		// Anything but the name command opens the settings form.
		if (command == name) {
			new Owner(Strings.tabLabels[2], Resources.instance.defaultText).show();
		} else {
			SetupForm.getInstance().show();
		}
	}
}
