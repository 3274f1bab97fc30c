package s.core;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;

import s.gfx.GraphicsWrapper;
import s.gfx.Viewport;
import s.graphics.Resources;
import s.gui.MessageDialog;
import s.gui.Sprite;
import s.level.Owner;
import s.level.Profile;
import s.menu.Controls;
import s.menu.TitleMenu;
import s.menu.Titles;
import s.messaging.Handler;
import s.model.Tables;
import s.motion.Accumulator;
import s.render.TileTable;
import s.scroll.SpringScroller;
import s.ui.Button;
import s.ui.CanvasHolder;
import s.ui.Clock;
import s.ui.Countdown;
import s.ui.Font;
import s.ui.Option;
import s.ui.PanelScreen;
import s.ui.Slot;
import s.ui.Widget;

/**
 * The game screen shown once loading is done, the home screen; ready is set when the server's key
 * packet arrives. It draws the level through the camera, the countdown of the request's watchdog,
 * the list of the screens it opens (up/down and select) and a status row: the item cells, an icon
 * still loading, the select button, the time since loading and a moving marker.
 */
public final class Game extends Task {
	public static Game current = new Game();
	public static boolean ready;
	public static long timestamp;
	public static int frameCount;
	public final Countdown countdown = new Countdown();
	/** The screens the list opens: the three dialogs, then the panels. */
	public static final String[] TITLES = new String[3 + PanelScreen.TITLES.length];
	public int selected;
	public final Slot[] cells = { new Slot((short) 1, (short) 1, "", ""), new Slot((short) 2, (short) 2, "", ""),
			new Slot((short) 3, (short) 3, "", "") };
	public final Widget loading = new Widget((short) (MainLoadImageTask.ICONS + 1), (short) 24, 1500);
	public final Button select = new Button("", (byte) 0, (short) 96, (short) 16, (byte) 1);
	public final ElapsedTime since = new ElapsedTime("", (byte) 0);
	public final Accumulator marker = new Accumulator();

	static {
		TITLES[0] = "Sprite";
		TITLES[1] = "MessageDialog";
		TITLES[2] = "Danh hi\u1ec7u";
		// Runs after the array above is sized, so PanelScreen.TITLES must already be filled when
		// this class initialises.
		System.arraycopy(PanelScreen.TITLES, 0, TITLES, 3, PanelScreen.TITLES.length);
	}

	public static void refresh() {
		timestamp = Clock.currentTime;
	}

	/** A new game: the level, the titles, the stats and the upgrade table are read. */
	public static void reset() {
		current = new Game();
		Owner.profile = new Profile("s", Resources.read("level.bin"));
		String[] titles = Resources.list("titles");
		Titles.titles.clear();
		s.ui.Owner.options.clear();
		for (int i = 0; i < titles.length; i++) {
			// Title lines are key|text; a line without '|' gives -1 here, and substring throws.
			int bar = titles[i].indexOf('|');
			Titles.titles.add(titles[i].substring(0, bar));
			s.ui.Owner.options.add(new Option(titles[i].substring(0, bar), titles[i].substring(bar + 1)));
		}
		String[] stats = Resources.list("stats");
		Tables.entries = new Tables.Row[stats.length];
		for (int i = 0; i < stats.length; i++) {
			// Stats lines are name|number; a non-numeric number throws NumberFormatException.
			int bar = stats[i].indexOf('|');
			Tables.entries[i] = new Tables.Row(stats[i].substring(0, bar), Integer.parseInt(stats[i].substring(bar + 1)));
		}
		byte[] upgrades = Resources.read("upgrade.bin");
		// Without upgrade.bin, null reaches UpgradeSave.read instead of failing here.
		UpgradeSave.read(upgrades == null ? null : new DataInputStream(new ByteArrayInputStream(upgrades)), true);
	}

	public final void paint(GraphicsWrapper target) {
		target.setColor(0x224466);
		target.fillRect(0, 0, Display.width, Display.height);
		// the level and its edge, as far as the camera has moved
		SpringScroller camera = CanvasHolder.canvas.camera;
		// Shift by the camera, draw the map, then shift back; the status row below relies on the
		// undo.
		target.translate(-camera.currX, -camera.currY);
		TileTable.draw(target.graphics);
		// The border is inset by one 24-pixel cell: on the 20 by 20 viewport, a 432-pixel square
		// from (24, 24).
		target.fillBorder(24, 24, Viewport.current.columns * 24 - 48, Viewport.current.rows * 24 - 48, 0x0A1A2A);
		target.translate(camera.currX, camera.currY);
		target.setColor(0xFFFFFF);
		// the catch-up after a panel was open can pass zero, which shows as 00:00
		countdown.drawRemaining(target, Font.current, Display.centerX, 2);
		// 12-pixel rows between the list top and a 64-pixel reserve: a 320-pixel screen fits 21.
		int rows = (Display.height - 64) / 12;
		// Keeps the selected row last on screen: selected 25 with 21 rows starts at 5.
		int first = Math.max(0, selected - rows + 1);
		for (int i = first; i < TITLES.length && i < first + rows; i++) {
			int y = 18 + (i - first) * 12;
			if (i == selected) {
				target.setColor(0xFFCC00);
				target.fillRect(4, y, Display.width - 8, 12);
			}
			target.setColor(i == selected ? 0x000000 : 0xFFFFFF);
			Font.current.drawString(target, TITLES[i], 8, y, 0);
		}
		int bottom = Display.height - 44;
		for (int i = 0; i < cells.length; i++) {
			// Cells sit 26 pixels apart from x 14: at 14, 40 and 66.
			cells[i].render(target, 14 + 26 * i, bottom + 14, Connection.getInstance().mode);
		}
		loading.process(target, 92, bottom + 14, 0, 0);
		select.lines = new String[] { TITLES[selected] };
		select.render(target, Display.width - 98, bottom + 26, 0);
		target.setColor(0xFFFFFF);
		Font.current.drawString(target, since.label, 2, bottom + 28, 0);
		target.drawLine(marker.startX, Display.height - 1, marker.endX, Display.height - 1);
	}

	public final void update() {
		countdown.tick();
		since.startTime = timestamp;
		since.refresh();
		// The marker restarts at x -20 once it passes the right edge or stops.
		if (marker.startX > Display.width || !marker.active) {
			marker.setValues(-20, 0, 0, 0, 2, 0, true);
		}
		marker.update();
	}

	public final void keyPressed(int key, int action) {
		// The ends stop the selection; it does not wrap.
		if (action == Canvas.UP && selected > 0) {
			selected--;
		} else if (action == Canvas.DOWN && selected < TITLES.length - 1) {
			selected++;
		} else if (action == Canvas.FIRE) {
			open(selected);
		}
	}

	/** Opens the screen of a row over this one. */
	public final void open(int row) {
		if (row == 0) {
			new Sprite(Sprite.defaultHost, TITLES[0]).open();
		} else if (row == 1) {
			MessageDialog message = new MessageDialog();
			message.text = Handler.text;
			message.open();
		} else if (row == 2) {
			Controls.buttons.clear();
			new TitleMenu(Sprite.defaultHost).open();
		} else {
			// Rows past the three dialogs map to panels: row 5 opens panel 2.
			new PanelScreen(row - 3).open();
		}
	}
}
