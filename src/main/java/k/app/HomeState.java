package k.app;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Timer;

import k.control.TimerCanceller;
import k.counter.Accumulator;
import k.data.Config;
import k.data.Entry;
import k.data.Fonts;
import k.data.Globals;
import k.data.StopTask;
import k.data.Table;
import k.game.Packet;
import k.net.Connection;
import k.parser.Stat;
import k.parser.StatToken;
import k.protocol.StepBuffer;
import k.range.StepRange;
import k.render.GraphicsWrapper;
import k.render.LevelTable;
import k.render.TextWriter;
import k.render.TileMaps;
import k.step.ResultKind;
import k.step.StepCodec;
import k.time.GameTime;
import k.view.MenuCanvas;
import k.view.Viewport;

/**
 * The home screen, current once loading is done: the level (k/level.dat) on the tile map seen
 * through the canvas camera, and a bar of five slots, three holding a cell, with the chosen slot's
 * entry and stat line above it. A tap on the bar chooses a slot; select asks the server to use its
 * cell, and the answer starts the countdown of the canvas clock. While the answer or the countdown
 * is awaited the bar is busy and select sends nothing.
 */
public final class HomeState extends BaseState {
	/** Request: use the cell whose id (short) follows; the answer holds the countdown in seconds (short). */
	public static final byte USE = 20;
	/** Milliseconds an answer is awaited. */
	public static final int ANSWER_TIMEOUT = 5000;
	/**
	 * Slot centres are 32 px apart.
	 */
	private static final int PITCH = 32;

	public final StepCodec item = new StepCodec((short) 0, (short) 1, "Item", "use", null);
	public final StepRange range = new StepRange((short) 0, (short) 2, "Range", "Ids 0 to 2");
	public final Packet frame = new Packet((short) 3, (short) 0, 1500);
	/** The bar's entries, one a cell: its name, a description and the id of its image. */
	public final Table bar = new Table(0);
	public final StatToken[] stats;
	/** Bobs the chosen cell. */
	public final Accumulator bob = new Accumulator();
	private final TextWriter writer = new TextWriter(Fonts.regular);
	private Timer answerTimer;

	public HomeState() {
		// Set before stats is built, since the first stat reads item.bonus.
		item.bonus = 5;
		range.variant = 1;
		String[] names = { item.label, range.title, "Frame" };
		String[] labels = { "A cell with a bonus", range.text + ", drawn in the first style", "A drawable by id" };
		for (int slot = 0; slot < names.length; slot++) {
			// Each entry covers 12 px on either side of its slot's centre; its code is slot + 1.
			int x = left() + slot * PITCH;
			bar.entries[slot] = new Entry(names[slot], labels[slot], x - 12, x + 12, (short) (slot + 1), (byte) 0);
			bar.size++;
		}
		// Static: every new HomeState replaces the stat table for all users.
		Stat.entries = new Stat[] { new Stat("Bonus", (byte) 0), new Stat("Rate", (byte) 1) };
		stats = new StatToken[] { new StatToken(0, item.bonus, (byte) 0, (byte) 0),
				new StatToken(1, 20, (byte) 0, (byte) 0), new StatToken(frame.flag, "Flag " + frame.flag, (byte) 0, (byte) 0) };
		Globals.selectedSlot = 0;
		LevelTable.parse(read("/k/level.dat"));
	}

	/**
	 * On failure this returns what was read so far, possibly nothing.
	 */
	private static byte[] read(String name) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			InputStream in = HomeState.class.getResourceAsStream(name);
			byte[] chunk = new byte[512];
			for (int n; (n = in.read(chunk)) > 0;) {
				bytes.write(chunk, 0, n);
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bytes.toByteArray();
	}

	/** The centre of the bar's first slot. */
	private static int left() {
		// For width 240: (240 - 160) / 2 + 16 = 56, so slots sit at 56, 88, 120, 152 and 184.
		return (Screen.width - 5 * PITCH) / 2 + PITCH / 2;
	}

	public final void paint(GraphicsWrapper target) {
		Viewport camera = MenuCanvas.instance.camera;
		target.setColor(0x10385A);
		target.fillRect(0, 0, Screen.width, Screen.height);
		// The level is drawn in map coordinates; the translate below undoes this.
		target.translate(-camera.x, -camera.y);
		LevelTable.draw(target);
		// Inset one 24 px tile from every edge of the map.
		target.fillBorder(24, 24, TileMaps.current.columns * 24 - 48, TileMaps.current.rows * 24 - 48, 0x224466);
		target.translate(camera.x, camera.y);

		int y = Screen.height - 16;
		target.setColor(0x000000);
		// The panel runs from y - 46 down to the bottom of the screen.
		target.fillRect(0, y - 46, Screen.width, 62);
		target.setColor(0x808080);
		target.drawLine(0, y - 18, Screen.width, y - 18);
		for (int slot = 0; slot < 5; slot++) {
			int x = left() + slot * PITCH;
			int weight = slot == Globals.selectedSlot ? 1 : 0;
			// Only the chosen slot moves with the bob.
			int cy = y + weight * bob.total;
			if (slot == 0) {
				item.render(target, x, cy, weight);
			} else if (slot == 1) {
				range.apply(target, x, cy, weight);
			} else if (slot == 2) {
				frame.draw(target, x, cy, 24, 24);
			} else {
				// Slots 3 and 4 both draw the range.
				range.applyRange(target, x, cy, weight);
			}
		}
		if (Config.isValid()) {
			Entry entry = bar.entries[Globals.selectedSlot];
			target.setColor(Globals.selectedSlot == 1 ? range.withStep((byte) 0).first : 0xFFFFFF);
			writer.write(target, entry.name, 4, y - 44, 0);
			target.setColor(0xFFFFFF);
			writer.write(target, stats[Globals.selectedSlot].describe(), 4, y - 31, 0);
			// a label wider than its room scrolls through it
			target.setClip(130, y - 44, Screen.width - 130, 13);
			// The adjusted > 0 check avoids a modulo by zero. For adjusted 50 at frame 120, the
			// label starts at 130 - 20 = 110.
			writer.write(target, entry.label, 130 - (entry.adjusted > 0 ? GameTime.frame % entry.adjusted : 0), y - 44, 0);
			target.setClip(0, 0, Screen.width, Screen.height);
		}
	}

	public final void process() {
		bob.step();
	}

	public final boolean tap(int x, int y) {
		// Taps above the bottom 32 px are left for the camera.
		if (y < Screen.height - 32) {
			return false;
		}
		// Nearest slot, clamped to 0..4: with width 240, x 100 gives (100 - 56 + 16) / 32 = 1.
		Globals.selectedSlot = (byte) Math.max(0, Math.min(4, (x - left() + PITCH / 2) / PITCH));
		return true;
	}

	public final void select() {
		// the item cell counts the bar's wait: an empty slot holds no cell, and a busy bar sends nothing
		item.primaryCount = busy ? 1 : 0;
		if (!Config.isValid() || item.resolve(USE).kind == ResultKind.BUSY) {
			return;
		}
		try {
			StepBuffer request = new StepBuffer(USE);
			request.getOutput().writeShort(bar.entries[Globals.selectedSlot].code);
			// Marked busy before sending, so a select during the wait sends nothing.
			setBusy(true);
			Connection.getInstance().send(request);
			answerTimer = new Timer();
			// A TimerCanceller is scheduled on this timer to run after ANSWER_TIMEOUT ms.
			answerTimer.schedule(new TimerCanceller(answerTimer), ANSWER_TIMEOUT);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void handle(StepBuffer packet) throws Exception {
		if (packet.step == USE) {
			// The answer arrived, so the timeout's timer is cancelled.
			if (answerTimer != null) {
				answerTimer.cancel();
			}
			// The seconds are signed; a negative value starts the StopTask at once.
			int seconds = packet.getDataInput().readShort();
			MenuCanvas.instance.clock.setSeconds(seconds);
			// the bar waits out the countdown
			setBusy(true);
			Timer timer = new Timer();
			// 30 seconds schedules the StopTask after 30000 ms.
			timer.schedule(new StopTask(timer), Math.max(0, seconds) * 1000L);
		}
	}
}
