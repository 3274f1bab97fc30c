package p.engine;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import p.game.Phase;
import p.game.Timing;
import p.graphics.GameView;
import p.graphics.GraphicsWrapper;
import p.loader.ImageLoader;
import p.loader.Screen;
import p.net.Listener;
import p.settings.SettingsForm;
import p.streams.StepStreams;

/**
 * The game canvas: each frame advances the clocks, runs the loading task and the entry list, and
 * paints the loading task's splash with the entry list over it. Number keys (and the arrows and
 * fire as 2, 8, 4, 6, 5) and the pointer go to the entry list; its command opens the settings
 * form; it keeps the packets the network session receives.
 */
public final class MainCanvas extends GameCanvas implements CommandListener, Listener {
	public final Vector packets = new Vector();
	public int resets, pauses;
	public final ImageLoader loader = new ImageLoader();
	public final Phase screen = new Phase("Danh sách");
	private final GraphicsWrapper wrapper = new GraphicsWrapper();
	private final Command settings = new Command("Cài đặt", Command.SCREEN, 0);

	public MainCanvas() {
		Screen.width = getWidth();
		Screen.height = getHeight();
		Screen.centerX = Screen.width / 2;
		GameView.INSTANCE.columns = (Screen.width + 23) / 24;
		GameView.INSTANCE.rows = (Screen.height + 23) / 24;
		Layout.top = 10;
		Layout.width = Screen.width - 20;
		Layout.height = Screen.height - 20;
		Layout.rowWidth = Layout.width / 2;
		touchEnabled = hasPointerEvents();
		screen.layout(10, 10, Screen.width - 20, Screen.height - 20, 4, 2);
		addCommand(settings);
		setCommandListener(this);
	}

	protected final void update() {
		tickCount++;
		Timing.currentMillis = System.currentTimeMillis();
		loader.poll();
		loader.step();
		screen.update();
		screen.handlePointer();
		screen.animate();
		pointerPressed = pointerReleased = false;
	}

	public final void paint(Graphics g) {
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		wrapper.g = g;
		wrapper.setClip(0, 0, Screen.width, Screen.height);
		loader.configure(wrapper);
		screen.paint(wrapper);
	}

	protected final void keyPressed(int keyCode) {
		if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
			keyPressed[keyCode - KEY_NUM0] = true;
			return;
		}
		switch (getGameAction(keyCode)) {
		case UP:
			keyPressed[2] = true;
			break;
		case DOWN:
			keyPressed[8] = true;
			break;
		case LEFT:
			keyPressed[4] = true;
			break;
		case RIGHT:
			keyPressed[6] = true;
			break;
		case FIRE:
			keyPressed[5] = true;
			break;
		}
	}

	protected final void onPressed(int x, int y) {
		pointerX = x;
		pointerY = y;
		pointerDown = pointerPressed = true;
	}

	protected final void onDragged(int x, int y) {
		dragDeltaY += y - pointerY;
		pointerX = x;
		pointerY = y;
	}

	protected final void onReleased(int x, int y) {
		pointerX = x;
		pointerY = y;
		pointerDown = false;
		pointerReleased = true;
	}

	public final void commandAction(Command command, Displayable displayable) {
		SettingsForm.getInstance().show();
	}

	public final void process(StepStreams packet) {
		packets.addElement(packet);
	}

	/** The connection was lost after it had lasted. */
	public final void reset() {
		resets++;
	}

	/** The connection was lost at once. */
	public final void pause() {
		pauses++;
	}
}
