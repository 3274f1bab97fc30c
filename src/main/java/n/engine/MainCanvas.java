package n.engine;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import n.app.Display;
import n.app.Home;
import n.app.Screen;
import n.core.Formatter;
import n.display.Clock;
import n.display.PlaybackTime;
import n.game.Fonts;
import n.game.SetupForm;
import n.graphics.Painter;
import n.scroll.SpringScroller;
import n.ui.Menu;
import n.ui.Prompt;

/**
 * The main canvas: steps and paints the current screen and a countdown; the pointer drags and the
 * arrow keys the screen does not take move the camera; a tap goes to the screen; a change of the game
 * state opens its notice. Its commands open the settings form (left soft key) and the chat prompt's
 * text input (right soft key, when the screen does not take it).
 */
public final class MainCanvas extends GameCanvas implements CommandListener {
	public final SpringScroller camera = new SpringScroller();
	public final PlaybackTime countdown = new PlaybackTime();
	public final Menu input = new Menu("PTK", "");
	private final Command settings = new Command("Cài đặt", Command.SCREEN, 0);
	private final Command text = new Command("Nhập", Command.SCREEN, 1);
	private int dragX, dragY;
	private boolean dragged;

	public MainCanvas() {
		Display.width = getWidth();
		Display.height = getHeight();
		// a map of twice the screen, the camera showing one screen of it
		camera.setBoundsAndPosition(Display.width, Display.height, 0, 0);
		countdown.seek(3600);
		addCommand(settings);
		addCommand(text);
		setCommandListener(this);
	}

	protected final void update() {
		// The clock ticks first, so the rest of the frame reads this frame's time.
		Clock.tick();
		countdown.update();
		camera.update();
		Screen.current.writeImage();
		Screen.current.update();
		Formatter.instance.process();
	}

	protected final void paint(Graphics g) {
		Painter painter = new Painter();
		painter.graphics = g;
		g.setClip(0, 0, getWidth(), getHeight());
		Screen.current.drawTo(painter);
		painter.setColor(0xFFFFFF);
		countdown.drawTimestamp(painter, Fonts.font, getWidth() - 40, 2);
		Fonts.font.drawText(painter, settings.getLabel(), 2, getHeight() - 14, 0);
		// On a Home page other than the list, the right soft key is labelled as going back.
		Fonts.font.drawText(painter, Screen.current instanceof Home && ((Home) Screen.current).page != Home.LIST ? "Trở về"
				: text.getLabel(), getWidth() - 2, getHeight() - 14, 1);
	}

	protected final void onPointerPress(int x, int y) {
		dragX = x;
		dragY = y;
		// A new press counts as a tap until the pointer moves.
		dragged = false;
	}

	protected final void onPointerDrag(int x, int y) {
		dragged = true;
		// The camera moves opposite to the pointer: moving 10 pixels right moves the target 10
		// pixels left.
		camera.setTarget(camera.targetX + dragX - x, camera.targetY + dragY - y);
		dragX = x;
		dragY = y;
	}

	protected final void onPointerRelease(int x, int y) {
		if (dragged) {
			// The last movement before release still moves the camera, and no tap is sent.
			onPointerDrag(x, y);
		} else {
			Screen.current.tap(x, y);
		}
	}

	protected final void keyPressed(int keyCode) {
		// The left soft key opens the settings before the screen sees the key.
		if (keyCode == -6) {
			commandAction(settings, this);
			return;
		}
		// -7 gets no game action, so the right soft key is never read as a direction.
		int action = keyCode == -7 ? 0 : getGameAction(keyCode);
		if (Screen.current.keyPressed(keyCode, action)) {
			return;
		}
		// The right soft key opens text input only when the screen did not take the key.
		if (keyCode == -7) {
			commandAction(text, this);
			return;
		}
		// Each arrow press moves the camera target 24 pixels; other keys leave the target where it
		// is.
		int step = 24;
		camera.setTarget(camera.targetX + (action == LEFT ? -step : action == RIGHT ? step : 0),
				camera.targetY + (action == UP ? -step : action == DOWN ? step : 0));
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (command == settings) {
			SetupForm.getInstance().show();
		} else {
			// the chat prompt takes what is typed
			Prompt.active = true;
			input.show();
		}
	}
}
