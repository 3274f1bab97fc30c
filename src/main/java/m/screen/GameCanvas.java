package m.screen;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import m.core.Engine;
import m.game.Gfx;
import m.game.ScreenManager;
import m.message.StepStreams;
import m.mod.SettingsScreen;
import m.net.PacketHandler;
import m.render.Painter;
import m.ui.Fonts;
import m.ui.Game;
import m.ui.HomeView;
import m.ui.Images;
import m.ui.Input;
import m.ui.InterfaceImages;
import m.ui.MainCanvas;
import m.ui.Screen;
import m.ui.Texts;

/**
 * The game canvas: each frame steps the game clock and the current screen, then paints it; keys
 * (0 left, 1 up, 2 right, 3 down, 5 fire) and the pointer go to Input for the screen to read. Its
 * commands open the settings form (left soft key) and the name input (right soft key, which is back
 * (key 4) while a window is open); it receives the network session's packets and each frame hands
 * them to the home screen.
 */
public final class GameCanvas extends GameScreen implements CommandListener, PacketHandler {
	public static GameCanvas instance;
	/** Packets received and not yet taken. */
	public final Vector packets = new Vector();
	private final Painter painter = new Painter();
	private final Command settings = new Command("Cài đặt", Command.SCREEN, 0);
	private final Command name = new Command("Tên", Command.SCREEN, 1);

	public GameCanvas() {
		Screen.width = getWidth();
		Screen.height = getHeight();
		// The center is rounded down: a width of 241 gives centerX 120.
		Screen.centerX = Screen.width / 2;
		Screen.centerY = Screen.height / 2;
		MainCanvas.touchScreen = hasPointerEvents();
		InterfaceImages.loadLogoImages();
		InterfaceImages.loadPvpImages();
		Gfx.placeholderImage = Images.pvpobjdef.image;
		Gfx.versusImage = Images.pvpvs.image;
		Gfx.readyImage = Images.pvpok.image;
		// Screen.current, ScreenManager.current and the game screen are one object.
		Screen.current = ScreenManager.current = ScreenManager.gameScreen = new Screen();
		ScreenManager.gameScreen.view = HomeView.instance = new HomeView();
		addCommand(settings);
		addCommand(name);
		setCommandListener(this);
	}

	protected final void update() {
		Game.ticks++;
		Engine.frameCount++;
		// The clock steps before the screen updates, so the screen reads this frame's time.
		Game.world.clock.step();
		ScreenManager.current.update();
		// Every queued packet is handled each frame, oldest first, before the home view ticks.
		while (packets.size() > 0) {
			StepStreams packet = (StepStreams) packets.elementAt(0);
			packets.removeElementAt(0);
			HomeView.instance.handlePacket(packet);
		}
		HomeView.instance.tick();
	}

	protected final void paint(Graphics g) {
		painter.graphics = g;
		painter.setClip(0, 0, getWidth(), getHeight());
		ScreenManager.current.paint(painter);
		Input.paint(painter);
		// The clip is reset after the screen and input have painted, so the indicator and the
		// soft-key labels are drawn over the whole canvas.
		painter.setClip(0, 0, getWidth(), getHeight());
		if (HomeView.instance.indicator != null) { // the last request's cooldown, over every screen
			// The indicator is 24 pixels wide starting at centerX - 12, so it sits centered. On a
			// 320-pixel-high screen its top is at 294.
			HomeView.instance.indicator.draw(painter, Screen.centerX - 12, Screen.height - 26, 24);
		}
		painter.setColor(0xFFFFFF);
		Fonts.small.drawString(painter, settings.getLabel(), 2, Screen.height - 14, 0);
		Fonts.small.drawString(painter, HomeView.instance.atHome() ? name.getLabel() : Texts.backText,
				Screen.width - 2, Screen.height - 14, 1);
	}

	protected final void keyPressed(int keyCode) {
		// -6 and -7 are taken as the left and right soft keys.
		if (keyCode == -6) {
			commandAction(settings, this);
		} else if (keyCode == -7 && MainCanvas.popup.menu != null) {
			MainCanvas.popup.menu = null;
		} else if (keyCode == -7 && !HomeView.instance.atHome()) {
			// key() never returns 4, so keyReleased never clears this flag.
			Input.keys[4] = Input.keyMode = true;
		} else if (keyCode == -7) {
			commandAction(name, this);
		}
		// Soft keys are never mapped to a game key.
		int key = keyCode == -6 || keyCode == -7 ? -1 : key(keyCode);
		if (key >= 0) {
			Input.keys[key] = true;
			Input.keyMode = true;
		}
	}

	protected final void keyReleased(int keyCode) {
		int key = key(keyCode);
		if (key >= 0) {
			Input.keys[key] = false;
		}
	}

	/** The input index of a key: 0 left, 1 up, 2 right, 3 down, 5 fire; -1 for other keys. */
	private int key(int keyCode) {
		switch (getGameAction(keyCode)) {
		case LEFT:
			return 0;
		case UP:
			return 1;
		case RIGHT:
			return 2;
		case DOWN:
			return 3;
		case FIRE:
			return 5;
		}
		return -1;
	}

	protected final void handlePress(int x, int y) {
		// A pointer press leaves key mode, and a key press enters it again.
		Input.keyMode = false;
		Input.pointerX = x;
		Input.pointerY = y;
		Input.pressed = true;
	}

	protected final void handleDrag(int x, int y) {
		Input.pointerX = x;
		Input.pointerY = y;
		Input.dragging = true;
	}

	protected final void handleRelease(int x, int y) {
		Input.pointerX = x;
		Input.pointerY = y;
		Input.pressed = Input.dragging = false;
		// Every release counts as a tap, even one that ends a drag.
		Input.tapped = true;
	}

	public final void commandAction(Command command, Displayable displayable) {
		// Any command other than the name command opens the settings form. This includes the
		// settings command sent from the left soft key.
		if (command == name) {
			HomeView.instance.editName();
		} else {
			SettingsScreen.getInstance().show();
		}
	}

	public final void handlePacket(StepStreams packet) {
		// This only queues the packet. update hands queued packets to the home view on the canvas
		// loop, in the order received.
		packets.addElement(packet);
	}
}
