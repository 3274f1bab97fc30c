package s.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import s.core.Display;
import s.core.Task;
import s.game.SetupScreen;
import s.gfx.GraphicsWrapper;
import s.scroll.SpringScroller;

/**
 * The main canvas: every frame it sets the clock, steps and paints the current screen (the loading
 * task, then the game screen); a drag moves the camera. Its commands open the settings form and
 * the text input: the left soft key picks the first, the right soft key the second on the home
 * screen; every other key goes to the current screen.
 */
public final class MainCanvas extends GameCanvas implements CommandListener {
	private final GraphicsWrapper wrapper = new GraphicsWrapper();
	public final SpringScroller camera = new SpringScroller();
	private final Command settings = new Command("Cài đặt", Command.SCREEN, 0);
	private final Command input = new Command("Nhập", Command.SCREEN, 1);
	private int dragX, dragY;

	public MainCanvas() {
		// Screen size and centre are read once, at construction; panels read them from Display,
		// not from the canvas.
		Display.width = getWidth();
		Display.height = getHeight();
		Display.centerX = Display.width / 2;
		Display.centerY = Display.height / 2;
		camera.setBounds(Display.width, Display.height, 0, 0);
		addCommand(settings);
		addCommand(input);
		setCommandListener(this);
	}

	protected final void tick() {
		// The clock is set before anything steps, so every update in one frame sees the same time.
		Clock.currentTime = System.currentTimeMillis();
		gameTick++;
		camera.update();
		Task.current.update();
	}

	protected final void paint(Graphics g) {
		wrapper.graphics = g;
		wrapper.setClip(0, 0, getWidth(), getHeight());
		Task.current.paint(wrapper);
	}

	protected final void keyPressed(int key) {
		// -6 (left soft key) opens settings from any screen. -7 (right soft key) opens input only
		// on the game screen; elsewhere it reaches the current screen, where a panel takes it as
		// back.
		if (key == -6) {
			commandAction(settings, this);
		} else if (key == -7 && Task.current == s.core.Game.current) {
			commandAction(input, this);
		} else {
			Task.current.keyPressed(key, getGameAction(key));
		}
	}

	protected final void onPress(int x, int y) {
		dragX = x;
		dragY = y;
	}

	protected final void onDrag(int x, int y) {
		// The camera target moves against the finger: a drag from x 100 to 110 lowers finalX by
		// 10.
		camera.setFinalPosition(camera.finalX + dragX - x, camera.finalY + dragY - y);
		dragX = x;
		dragY = y;
	}

	protected final void onRelease(int x, int y) {
		// The release point counts as a last drag step, so the final movement is not lost.
		onDrag(x, y);
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (command == settings) {
			SetupScreen.getInstance().show();
		} else {
			// the menu input: what is typed goes to the server
			Session.active = true;
			GameScreen.current.openInput("Nhập");
		}
	}
}
