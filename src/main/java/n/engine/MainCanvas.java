package n.engine;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import n.app.Display;
import n.app.Screen;
import n.core.Formatter;
import n.display.Clock;
import n.display.PlaybackTime;
import n.game.Fonts;
import n.game.SetupForm;
import n.graphics.Painter;
import n.scroll.SpringScroller;
import n.ui.Menu;

/**
 * The main canvas: steps and paints the current screen and a countdown; the pointer drags and the
 * arrow keys move the camera; a change of the game state opens its notice. Its commands open the settings form and the text input.
 */
public final class MainCanvas extends GameCanvas implements CommandListener {
	public final SpringScroller camera = new SpringScroller();
	public final PlaybackTime countdown = new PlaybackTime();
	public final Menu input = new Menu("PTK", "");
	private final Command settings = new Command("Cài đặt", Command.SCREEN, 0);
	private final Command text = new Command("Nhập", Command.SCREEN, 1);
	private int dragX, dragY;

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
	}

	protected final void onPointerPress(int x, int y) {
		dragX = x;
		dragY = y;
	}

	protected final void onPointerDrag(int x, int y) {
		camera.setTarget(camera.targetX + dragX - x, camera.targetY + dragY - y);
		dragX = x;
		dragY = y;
	}

	protected final void onPointerRelease(int x, int y) {
		onPointerDrag(x, y);
	}

	protected final void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		int step = 24;
		camera.setTarget(camera.targetX + (action == LEFT ? -step : action == RIGHT ? step : 0),
				camera.targetY + (action == UP ? -step : action == DOWN ? step : 0));
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (command == settings) {
			SetupForm.getInstance().show();
		} else {
			input.show();
		}
	}
}
