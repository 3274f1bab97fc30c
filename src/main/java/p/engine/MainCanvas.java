package p.engine;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import p.common.TimeoutHandler;
import p.game.Fonts;
import p.game.HomeScreen;
import p.game.Phase;
import p.game.Timing;
import p.graphics.GameView;
import p.graphics.GraphicsWrapper;
import p.loader.ImageLoader;
import p.loader.Screen;
import p.net.Listener;
import p.scheduling.DelayedAction;
import p.settings.SettingsForm;
import p.streams.StepStreams;

/**
 * The game canvas: each frame advances the clocks, runs the loading task, hands the packets the
 * network session received to the home screen in the order they came, and runs the screen shown
 * once loading is done; it paints the loading task's splash with that screen and the soft-key labels
 * over it. Number keys (and the arrows and fire as 2, 8, 4, 6, 5) and the pointer go to the screen;
 * the left soft key opens the settings form, the right one the name input or back home.
 */
public final class MainCanvas extends GameCanvas implements CommandListener, Listener {
	/** The packets received and not yet handled, oldest first. */
	public final Vector packets = new Vector();
	/** The losses told, counted once the message is shown. */
	public int resets, pauses;
	public final ImageLoader loader = new ImageLoader();
	public final Phase screen = new Phase("Danh sách");
	public final HomeScreen home = new HomeScreen(screen);
	/** The screen run and painted once loading is done; null while loading. */
	public HomeScreen shown;
	private final GraphicsWrapper wrapper = new GraphicsWrapper();
	private final Command settings = new Command("Cài đặt", Command.SCREEN, 0);
	private final Command input = new Command("Nhập", Command.SCREEN, 1);
	private final Command back = new Command("Quay lại", Command.BACK, 1);

	/**
	 * Reads the screen size first, since the grid, layout and list placement below are derived
	 * from it.
	 */
	public MainCanvas() {
		Screen.width = getWidth();
		Screen.height = getHeight();
		Screen.centerX = Screen.width / 2;
		// Rounds up so a partial cell counts: a 240 px width gives 10 columns, and 250 gives 11.
		GameView.INSTANCE.columns = (Screen.width + 23) / 24;
		GameView.INSTANCE.rows = (Screen.height + 23) / 24;
		Layout.top = 10;
		// A 10 px margin on each side; the list's layout below uses the same area.
		Layout.width = Screen.width - 20;
		Layout.height = Screen.height - 20;
		Layout.rowWidth = Layout.width / 2;
		touchEnabled = hasPointerEvents();
		screen.layout(10, 10, Screen.width - 20, Screen.height - 20, 4, 2);
		addCommand(settings);
		addCommand(input);
		addCommand(back);
		setCommandListener(this);
	}

	protected final void update() {
		// a tap that comes while the screens run is kept for the next frame
		boolean pressed = pointerPressed, released = pointerReleased;
		tickCount++;
		// Read once per frame, so the loader and screens all see the same time.
		Timing.currentMillis = System.currentTimeMillis();
		loader.poll();
		loader.step();
		// process() appends from the network side. Taking index 0 before removing it keeps arrival
		// order, and the whole queue is drained each frame, even while loading.
		while (packets.size() > 0) {
			StepStreams packet = (StepStreams) packets.elementAt(0);
			packets.removeElementAt(0);
			home.handle(packet);
		}
		if (shown != null) {
			shown.update();
		}
		if (pressed) {
			pointerPressed = false;
		}
		if (released) {
			pointerReleased = false;
		}
	}

	public final void paint(Graphics g) {
		// Undoes any translation left from the last paint before handing g to the wrapper.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		wrapper.g = g;
		wrapper.translate(0, 0);
		wrapper.setClip(0, 0, Screen.width, Screen.height);
		loader.paint(wrapper);
		if (shown != null) {
			shown.paint(wrapper);
			// a screen may leave its list scrolled or clipped
			g.translate(-g.getTranslateX(), -g.getTranslateY());
			wrapper.translate(0, 0);
			wrapper.setClip(0, 0, Screen.width, Screen.height);
			wrapper.setColor(0x000000);
			Fonts.small.drawString(wrapper, settings.getLabel(), 2, Screen.height - 14, 0);
			// The right label follows takesInput, as the -7 key does, so label and action match.
			Fonts.small.drawString(wrapper, (home.takesInput() ? input : back).getLabel(), Screen.width - 2, Screen.height - 14, 1);
		}
	}

	protected final void keyPressed(int keyCode) {
		// the soft keys: the canvas shows no command menu in full screen
		if (keyCode == -6) {
			commandAction(settings, this);
			return;
		}
		if (keyCode == -7) {
			commandAction(home.takesInput() ? input : back, this);
			return;
		}
		// Digits return before the game-action check, so a number key is never also read as an
		// arrow.
		if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
			keyPressed[keyCode - KEY_NUM0] = true;
			return;
		}
		// Arrows and fire set the same slots as keypad keys 2, 8, 4, 6 and 5.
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
		// Drag distance restarts at each press: a press at y 100 dragged to 90 and then 70 gives
		// -30.
		dragDeltaY = 0;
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
		// Any command that is not settings or input, back included, goes to home.back().
		if (command == settings) {
			SettingsForm.getInstance().show();
		} else if (command == input) {
			home.edit();
		} else {
			home.back();
		}
	}

	public final void process(StepStreams packet) {
		// Only queued here; update handles it on the loop thread.
		packets.addElement(packet);
	}

	/** The connection was lost after it had lasted. */
	public final void reset() {
		// Cancels the watch so the timeout cannot report the same loss again.
		TimeoutHandler.cancel();
		HomeScreen.say("Mất kết nối");
		// the session had lasted: connect again in a second
		DelayedAction.after(1000);
		resets++;
	}

	/** The connection was lost at once. */
	public final void pause() {
		// Unlike reset, no reconnect is scheduled here.
		TimeoutHandler.cancel();
		HomeScreen.say("Không kết nối được");
		pauses++;
	}
}
