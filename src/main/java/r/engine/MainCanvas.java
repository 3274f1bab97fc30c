package r.engine;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import r.core.Game;
import r.core.Screen;
import r.core.Viewport;
import r.dispatch.Handler;
import r.graphics.GraphicsWrapper;
import r.mod.SettingsScreen;
import r.protocol.StepCodec;
import r.time.Clock;
import r.ui.App;
import r.ui.BaseMenu;

/**
 * The main canvas: each frame advances the clock, hands the received frames to the game and steps
 * the current screen, then paints it with the menu shown over it; keys go to the menu, else to the
 * screen. Its command opens the settings form: a full-screen canvas shows no command menu, so the
 * left soft key (-6) stands for it; the right soft key (-7) closes the menu or popup shown.
 */
public final class MainCanvas extends GameCanvas implements CommandListener {
	public static MainCanvas instance;

	private final GraphicsWrapper wrapper = new GraphicsWrapper();
	private final Command settings = new Command("Cài đặt", Command.SCREEN, 0);

	public MainCanvas() {
		instance = this;
		GameCanvas.instance = this;
		Viewport.width = getWidth();
		Viewport.height = getHeight();
		// The centre uses integer division, so a 240 x 320 screen gives (120, 160).
		Viewport.centerX = Viewport.width / 2;
		Viewport.centerY = Viewport.height / 2;
		App.instance.width = Viewport.width;
		App.instance.height = Viewport.height;
		addCommand(settings);
		setCommandListener(this);
	}

	protected final void update() {
		Clock.currentTime = System.currentTimeMillis();
		Clock.ticks++;
		StepCodec frame;
		// Every frame queued since the last frame is handled before the screen steps, so the
		// screen sees their effects in this frame.
		while ((frame = Handler.instance.poll()) != null) {
			Game.instance.onMessage(frame);
		}
		Screen.current.process();
		Screen.current.tick();
		BaseMenu menu = App.instance.menu;
		// The menu read here still gets onUpdate even if its handleInput replaces it.
		if (menu != null) {
			menu.handleInput();
			menu.onUpdate();
		}
	}

	protected final synchronized void paint(Graphics g) {
		// The one wrapper is reused for every paint, so it is pointed at this frame's Graphics
		// before anything draws.
		wrapper.graphics = g;
		// The clip is reset to the whole canvas, so an earlier clip cannot cut into the screen.
		wrapper.setClip(0, 0, getWidth(), getHeight());
		Screen.current.paint(wrapper);
		BaseMenu menu = App.instance.menu;
		if (menu != null) {
			menu.onPaint(wrapper);
		}
	}

	protected final void onPress(int x, int y) {
	}

	protected final void onRelease(int x, int y) {
	}

	protected final void onDrag(int x, int y) {
	}

	protected final void keyPressed(int keyCode) {
		if (keyCode == -6) {
			commandAction(settings, this);
			return;
		}
		if (keyCode == -7) {
			// The popup's entries are dropped along with the menu, so neither is shown after this
			// key.
			App.popup.bounds = null;
			App.instance.setScreen(this);
			return;
		}
		int action = getGameAction(keyCode);
		// The slots are 0 left, 1 up, 2 right, 3 down and 5 fire; any other key, including one
		// with no game action, marks 4.
		keyPressed[action == FIRE ? 5 : action == LEFT ? 0 : action == UP ? 1 : action == RIGHT ? 2 : action == DOWN ? 3 : 4] = true;
		input = true;
	}

	public final void commandAction(Command command, Displayable displayable) {
		SettingsScreen.getInstance().show();
	}
}
