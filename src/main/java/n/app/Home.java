package n.app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import n.com.silvershield.onepiece.GameMidlet;
import n.core.CancelTask;
import n.core.Codes;
import n.core.Registry;
import n.display.Clock;
import n.game.Fonts;
import n.game.GameData;
import n.game.Gauge;
import n.game.InfoPanel;
import n.game.Item;
import n.game.Progress;
import n.game.Scheduler;
import n.game.Text;
import n.graphics.LevelTable;
import n.graphics.Painter;
import n.gui.DialogPanel;
import n.gui.Graphics;
import n.gui.Handler;
import n.gui.Labels;
import n.messaging.Processor;
import n.records.StepRecord;
import n.steps.StepConfig;
import n.steps.StepStyle;
import n.storage.Buffers;
import n.task.TimerCanceller;
import n.tiles.Tile;
import n.tiles.TileRegistry;
import n.tiles.TileType;
import n.token.TokenTable;
import n.ui.MenuButton;
import n.ui.Settings;
import n.ui.Status;
import n.worker.Entry;
import n.worker.TimerCancelTask;
import n.worker.Worker;

/**
 * The home screen, shown once loading is done: the level's map under the camera, the list of the
 * windows nothing else opens (up/down or a tap picks a row, FIRE or the tap opens it; the right
 * soft key returns home) and a status row. On the dialog a number key opens the text input for the
 * focused button; in the item window up/down scroll the tooltip. Each frame it takes the frames the
 * session received.
 */
public final class Home extends Screen {
	public static Home instance;
	public static final int LIST = -1, DIALOG = 0, ITEMS = 1;
	/** Frame types: the item list (asked and answered), using an item. */
	public static final byte ITEM_LIST = 21, USE_ITEM = 22;
	/** The window shown, LIST for none. */
	public int page = LIST;
	/**
	 * selected is the list row, focus the dialog button (0 or 1), slot the item window's chosen
	 * item.
	 */
	public int selected, focus, slot;
	/** The first tooltip line the item window shows. */
	public int top;
	public final Settings[] rows = new Settings[2];
	/** Each row's step: it has pending work (drawn in another colour) while its window loads. */
	public final StepConfig[] steps = new StepConfig[rows.length];
	private final MenuButton[] buttons = new MenuButton[rows.length];
	public final DialogPanel dialog = new DialogPanel(DialogPanel.sharedTemplate, "DialogPanel");
	/** The item window's slots. */
	public final int slots = new Buffers(0).slots.length;
	private final Scheduler loading = new Scheduler((short) 1, (short) 0, 1500);
	/** The item whose tooltip InfoPanel holds. */
	private Item described;

	public Home() {
		String[] titles = { "DialogPanel", "Item" };
		// Row i pairs Codes.codes[i], a title, a button and a step; DIALOG and ITEMS index these
		// arrays.
		for (int i = 0; i < rows.length; i++) {
			rows[i] = new Settings(Codes.codes[i], titles[i], i, 1, (short) 0, (byte) 0);
			buttons[i] = new MenuButton("", (byte) i, (short) Display.width, (short) 24, (byte) 0);
			buttons[i].labels = new String[] { titles[i] };
			steps[i] = new StepConfig((short) i, (short) -1, titles[i], (byte) 0);
		}
		// Type 0 gets no tile type; the names start at index 1.
		for (short c = 1; c < Text.typeNames.length; c++) {
			TileRegistry.types.put(new Short(c), new TileType(Text.typeNames[c]));
		}
		// a number key on the dialog types a text for its focused button: the first takes it, the second confirms
		Status.value = new Status((Handler) dialog.container.items.elementAt(0));
		// The second status is backed by the dialog's second handler, so the dialog must hold at
		// least two.
		Status.label = new Status((Handler) dialog.container.items.elementAt(1));
		LevelTable.loadTable(read("/xn/levels.dat"));
		Timer timer = new Timer();
		// A one-shot task after one second; the timer is handed to the task.
		timer.schedule(new CancelTask(timer), 1000);
	}

	/**
	 * Reads the resource byte by byte. Any failure, a missing resource included, is printed, and
	 * whatever was read is returned: an empty array when nothing was.
	 */
	private static byte[] read(String name) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			InputStream in = Home.class.getResourceAsStream(name);
			for (int b = in.read(); b >= 0; b = in.read()) {
				bytes.write(b);
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bytes.toByteArray();
	}

	public final void update() {
		Vector received = Processor.getInstance().received;
		// Holding the list's lock while draining keeps another thread from adding between the size
		// check and the removal; frames are handled oldest first.
		synchronized (received) {
			while (received.size() > 0) {
				byte[] frame = (byte[]) received.elementAt(0);
				received.removeElementAt(0);
				handle(frame);
			}
		}
		// The tooltip is rebuilt only when the selected item changes identity.
		Item item = item();
		if (item != described) {
			describe();
		}
		if (item != null) {
			Gauge gauge = Gauge.get(item.id);
			// Milliseconds left; negative once the deadline has passed.
			gauge.remaining = (int) (gauge.deadline - Clock.nowMillis);
		}
	}

	/** The item list answer: the stat names, then the items, which the worker adds one by one. */
	private void handle(byte[] frame) {
		// Other frame types, USE_ITEM included, are ignored here.
		if (frame[0] != ITEM_LIST) {
			return;
		}
		try {
			// Skips the type byte.
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(frame, 1, frame.length - 1));
			// Each count is one unsigned byte, so a frame holds at most 255 names and 255 items.
			TokenTable[] names = new TokenTable[in.readUnsignedByte()];
			for (int i = 0; i < names.length; i++) {
				names[i] = new TokenTable(in.readUTF(), in.readByte());
			}
			Vector items = new Vector();
			for (int n = in.readUnsignedByte(); n > 0; n--) {
				items.addElement(Item.read(in));
			}
			// Everything is read before anything is published, so a frame cut short leaves the old
			// table and the queues as they were.
			TokenTable.entries = names;
			for (int i = 0; i < items.size(); i++) {
				Item item = (Item) items.elementAt(i);
				// Each item is queued twice: its image by imageId on the first worker, the item
				// itself by id on the second.
				Worker.first.add(new Entry(new Short(item.imageId), null));
				Worker.second.add(new Entry(new Short(item.id), item));
			}
			// Counts the whole second queue, including entries left there from earlier frames.
			Progress.total = Worker.second.size();
			// Each timer runs its task at once and is passed to that task.
			Timer worker = new Timer(), requests = new Timer();
			worker.schedule(new TimerCancelTask(worker), 0);
			requests.schedule(new TimerCanceller(requests), 0);
		} catch (IOException e) {
			// not an item list: the answer is dropped
		}
	}

	private static void send(StepRecord record) {
		Processor.getInstance().runner.enqueue(record);
	}

	/** The item of the selected slot, looked up by its id. */
	public final Item item() {
		// The shown entry is used only for its id; the item returned is the one findById gives.
		Object shown = GameData.items.get(slot);
		return shown == null ? null : Item.findById(((Item) shown).id);
	}

	private void open(int row) {
		selected = row;
		page = row;
		// Asks for the list only when nothing is shown and nothing is still queued, so reopening
		// during loading sends no second request.
		if (page == ITEMS && GameData.items.size() == 0 && Worker.second.size() == 0) {
			send(new StepRecord(ITEM_LIST));
		}
	}

	private void describe() {
		described = item();
		top = 0;
		if (described != null) {
			// Wraps the description to the screen width less 8 pixels.
			described.buildDescription(Display.width - 8);
		}
	}

	public final boolean keyPressed(int keyCode, int action) {
		if (page == LIST) {
			if (action == Canvas.UP || action == Canvas.DOWN) {
				// Adding rows.length - 1 steps back without going negative: with two rows, UP from
				// row 0 gives row 1.
				selected = (selected + (action == Canvas.UP ? rows.length - 1 : 1)) % rows.length;
			} else if (action == Canvas.FIRE) {
				open(selected);
			}
			// Other keys are reported unused while the list shows.
			return action == Canvas.UP || action == Canvas.DOWN || action == Canvas.FIRE;
		}
		// Key code -7 returns to the list from either window.
		if (keyCode == -7) {
			page = LIST;
		} else if (action == Canvas.LEFT || action == Canvas.RIGHT) {
			int step = action == Canvas.LEFT ? -1 : 1;
			if (page == DIALOG) {
				// Adding 2 keeps the sum non-negative: LEFT from 0 gives 1.
				focus = (focus + 2 + step) % 2;
			} else if (GameData.items.size() > 0) {
				// Cycles over the shown slots only: with 5 slots and 3 items, RIGHT from 2 gives
				// 0.
				int count = Math.min(slots, GameData.items.size());
				slot = (slot + count + step) % count;
			}
		} else if (page == DIALOG && keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
			// Digits on the dialog are not typed here; they open the text input for the focused
			// button's status.
			Status.current = focus == 0 ? Status.value : Status.label;
			GameMidlet.canvas.input.show();
		} else if (page == ITEMS && (action == Canvas.UP || action == Canvas.DOWN)) {
			// Scrolls one line, kept between 0 and the last line; with no lines it stays at 0.
			top = Math.max(0, Math.min(InfoPanel.lines.size() - 1, top + (action == Canvas.UP ? -1 : 1)));
		} else if (action == Canvas.FIRE && page == DIALOG) {
			((Handler) dialog.container.items.elementAt(focus)).select();
		} else if (action == Canvas.FIRE && item() != null && Gauge.get(item().id).isDone()) {
			use(item());
		}
		return true;
	}

	/** Sends the use and starts the item's cooldown; an item still cooling down is not used. */
	private static void use(Item item) {
		StepRecord record = new StepRecord(USE_ITEM);
		try {
			// If the write fails, the record is still sent and the cooldown still starts.
			record.getOutput().writeShort(item.id);
		} catch (IOException e) {
		}
		send(record);
		Gauge gauge = Gauge.get(item.id);
		gauge.step = item.cooldown;
		// Step and deadline are in milliseconds, on the clock update() subtracts from.
		gauge.deadline = Clock.nowMillis + item.cooldown;
	}

	public final void tap(int x, int y) {
		// Rows are 36 pixels high under a 24-pixel header: y 70 gives (70-24)/36 = 1.
		int row = (y - 24) / 36;
		// y below 24 is tested on its own because the division rounds toward zero, putting y 0 to
		// 23 on row 0.
		if (page == LIST && y >= 24 && row < rows.length) {
			open(row);
		}
	}

	public final void drawTo(Painter painter) {
		painter.setColor(0x102040);
		painter.fillRect(0, 0, Display.width, Display.height);
		painter.setColor(0xFFFFFF);
		if (page == DIALOG) {
			drawDialog(painter);
		} else if (page == ITEMS) {
			drawItems(painter);
		} else {
			LevelTable.draw(painter, -GameMidlet.canvas.camera.currentX, -GameMidlet.canvas.camera.currentY);
			// The item step's mode is the number of entries still queued; the row style below is
			// read from it.
			steps[ITEMS].mode = Worker.second.size();
			for (int i = 0; i < rows.length; i++) {
				boolean plain = steps[i].create((byte) 0).style == StepStyle.PLAIN;
				// A row is filled when selected or busy; the busy colour wins when both hold.
				if (i == selected || !plain) {
					painter.setColor(plain ? 0x806000 : 0x306030);
					painter.fillRect(0, 24 + i * 36, Display.width, 36);
				}
				painter.setColor(0xFFFFFF);
				buttons[i].draw(painter, 16, 36 + i * 36, 0);
			}
		}
		// The status row takes the bottom 44 pixels in every window.
		int y = Display.height - 44;
		loading.draw(painter, 10, y + 6, 16, 16);
		painter.setColor(0xFFFFFF);
		Fonts.font.drawText(painter, "Cấp: " + Progress.getInstance().defaultLevel + "  " + Labels.format(GameMidlet.canvas.input.value), 22, y, 0);
		if (Registry.active != null) {
			Fonts.font.drawText(painter, Registry.active.text, 2, y + 14, 0);
		}
	}

	private void drawDialog(Painter painter) {
		// At most 180 wide and centred. Its height keeps the bottom at least 44 pixels above the
		// screen's, clear of the status row.
		int width = Math.min(180, Display.width), left = (Display.width - width) / 2;
		painter.setColor(0x303060);
		painter.fillRect(left, 20, width, Math.min(180, Display.height - 64));
		painter.setColor(0xFFFFFF);
		Fonts.font.drawText(painter, rows[DIALOG].label, Display.width / 2, 22, 2);
		byte answer = Session.current().state;
		for (int i = 0; i < 2; i++) {
			Handler button = (Handler) dialog.container.items.elementAt(i);
			// Only the button matching the answer (1 for the first, 2 for the second) gets it; the
			// other gets 0.
			dialog.drawFrame(painter, new Graphics(button.target, -1, answer == i + 1 ? answer : 0, button.opened), left + 4, 40 + i * 34, width - 8, 34);
			painter.setColor(i == focus ? 0xFFCC00 : 0xFFFFFF);
			// Labels sit at a quarter and three quarters of the width: with width 180, at 45 and
			// 135 from its left.
			Fonts.font.drawText(painter, button.target, left + width * (1 + 2 * i) / 4, 120, 2);
		}
	}

	private void drawItems(Painter painter) {
		Fonts.font.drawText(painter, rows[ITEMS].label, 2, 2, 0);
		if (Worker.second.size() > 0) {
			Fonts.font.drawText(painter, Progress.completed + "/" + Progress.total, 40, 2, 0);
		}
		// At most slots tiles, 36 pixels apart from x 20.
		for (int i = 0; i < slots && i < GameData.items.size(); i++) {
			Item shown = (Item) GameData.items.get(i);
			new Tile((short) i, shown.category, shown.name, shown.displayName).draw(painter, 20 + i * 36, 34, i == slot ? 1 : 0);
		}
		Item item = item();
		if (item == null) {
			return;
		}
		item.paintIcon(painter, 20, 70);
		painter.setColor(0);
		Gauge.get(item.id).draw(painter, 8, 58, 24);
		painter.setColor(0xFFFFFF);
		Fonts.font.drawText(painter, item.displayName, 40, 64, 0);
		// Lines are 13 pixels apart from y 90 and stop before height - 57, above the status row;
		// top is the first shown.
		for (int i = 0; top + i < InfoPanel.lines.size() && 90 + i * 13 < Display.height - 57; i++) {
			Fonts.font.drawText(painter, (String) InfoPanel.lines.elementAt(top + i), 4, 90 + i * 13, 0);
		}
	}
}
