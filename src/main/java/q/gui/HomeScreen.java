package q.gui;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

import q.effects.Frame;
import q.game.LevelData;
import q.graphics.ClippedGraphics;
import q.net.Connection;
import q.stepper.StepFormat;
import q.stepper.Stepper;
import q.steps.ChannelEvent;
import q.steps.EventQueue;
import q.steps.Step;
import q.tasks.BaseTask;
import q.tasks.Transformer;
import q.tracking.Tracker;
import q.tree.BaseVisitor;
import q.tree.Node;
import q.tree.TreeRewriter;

/**
 * The home screen, shown once loading is done. Its rows: "Chi tiết" opens the detail panel of the
 * entry (/q/entry.txt), with its icon; "Transformer", the task row with its request node, runs a
 * text task with the entry's next stat line; its composite painter draws the node and, once a line
 * was sent and the dispatcher is ready again, "line/lines" left of it. Up/down select a row (the
 * highlight slides there), FIRE opens it. Below: the channel's last texts (red when the dispatcher
 * refused the task), a square that is green while the server's key holds, and the level
 * (/q/level.dat) in its box.
 */
public final class HomeScreen extends Panel {
	public static HomeScreen instance;
	/**
	 * Row tops are TOP + row * ROW, so row 0 is at 18 and row 1 at 46; the log starts at 78 and
	 * the level box at 8, 122.
	 */
	public static final int TOP = 18, ROW = 28, LOG = 78, BOX_X = 8, BOX_Y = 122;
	public final Entry entry = new Entry();
	/** The entry's stat lines, which the task row sends in turn. */
	public String[] stats;
	/**
	 * Counts lines sent; the next one sent is stats[nextStat % stats.length].
	 */
	private int nextStat;
	public int selected;
	/** The highlight of the selected row; it slides there in 4 frames. */
	public final Tracker highlight = new Tracker();
	/**
	 * The highlight counter value at which the slide is over and snapped.
	 */
	private int slideEnd;
	/** The entry's icon: drawable 4500 of its id, the loading animation while it has no image. */
	private final Frame icon;
	/** The task row's request node (image 6000_1). */
	private final Step step = new Step((short) 1, "Transformer");
	/** The task row's composite painter. */
	private final TreeRewriter rowPainter = new TreeRewriter();
	/** The last three channel events. */
	public final Vector channel = new Vector();

	public HomeScreen() {
		super((byte) 0);
		width = AppScreen.main.width;
		height = AppScreen.main.height;
		// Must come first: the icon takes entry.id and the painter's end takes stats.length.
		loadEntry();
		icon = new Frame((short) entry.id, (short) 0, 0);
		LevelData.load(read("/q/level.dat"));
		// The highlight starts on row 0, not moving.
		highlight.set(2, TOP, width - 2, TOP + ROW, 0, 0, false);
		rowPainter.left = new BaseVisitor();
		rowPainter.left.primary = step;
		rowPainter.right = new BaseVisitor();
		rowPainter.layout = new BaseVisitor();
		rowPainter.layout.offset = 28;
		rowPainter.last = new BaseVisitor();
		rowPainter.inner = new BaseVisitor();
		rowPainter.inner.end = stats.length;
	}

	/** Reads "id;value", then a stat line a row: "name;value;kind" (kind 1 is a percentage) or a text. */
	private void loadEntry() {
		Vector rows = new Vector();
		try {
			String text = new String(read("/q/entry.txt"), "UTF-8");
			for (int start = 0, end; start < text.length(); start = end + 1) {
				// Rows end at a newline; trim then drops a carriage return before it.
				end = text.indexOf('\n', start) < 0 ? text.length() : text.indexOf('\n', start);
				String row = text.substring(start, end).trim();
				// Blank rows and rows starting with # are skipped.
				if (row.length() > 0 && row.charAt(0) != '#') {
					rows.addElement(row);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The file must hold at least the "id;value" row; with no rows this throws.
		String first = (String) rows.elementAt(0);
		entry.id = Integer.parseInt(first.substring(0, first.indexOf(';')));
		entry.details.amount = Long.parseLong(first.substring(first.indexOf(';') + 1));
		// Every row after the first is one stat line.
		stats = new String[rows.size() - 1];
		StepFormat.entries = new StepFormat[stats.length];
		for (int i = 0; i < stats.length; i++) {
			String row = (String) rows.elementAt(i + 1);
			int nameEnd = row.indexOf(';'), valueEnd = row.indexOf(';', nameEnd + 1);
			Stepper stat;
			// A row without ';' is a text line and gets no StepFormat entry at i.
			if (nameEnd < 0) {
				stat = new Stepper(0, row, (byte) 1, (byte) 0);
			} else {
				StepFormat.entries[i] = new StepFormat(row.substring(0, nameEnd), Byte.parseByte(row.substring(valueEnd + 1)));
				// A stat row needs both ';': "Atk;120;0" gives name Atk, value 120 and kind 0.
				stat = new Stepper(i, Integer.parseInt(row.substring(nameEnd + 1, valueEnd)), (byte) 1, (byte) 0);
			}
			stats[i] = stat.describe();
			entry.details.lines.add(new DetailLine(stats[i], ""));
		}
		entry.details.count = stats.length;
	}

	/** The bytes of a resource of the jar (none when it is missing). */
	private static byte[] read(String name) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			InputStream in = HomeScreen.class.getResourceAsStream(name);
			// Copies byte by byte to the end of the stream; a missing resource leaves the bytes
			// empty.
			for (int b; (b = in.read()) >= 0;) {
				bytes.write(b);
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bytes.toByteArray();
	}

	private static int top(int row) {
		return TOP + row * ROW;
	}

	public final void handleInput() {
		if (MainCanvas.isKeyPressed(1) || MainCanvas.isKeyPressed(3)) {
			// Up goes back and down forward; the wrapping clamp keeps rows 0 and 1, so 2 goes to 0
			// and -1 to 1.
			int row = UiUtil.clamp(selected + (MainCanvas.isKeyPressed(1) ? -1 : 1), 1, true);
			MainCanvas.clearKey(1);
			MainCanvas.clearKey(3);
			// Moves a quarter of the distance per step, 28 / 4 = 7 pixels between neighbouring
			// rows; a shortfall from the division is made up by the snap in update.
			highlight.set(2, highlight.y1, width - 2, highlight.y2, 0, (top(row) - highlight.y1) / 4, true);
			// The slide ends 4 counter steps from now.
			slideEnd = highlight.counter + 4;
			selected = row;
		}
		// like the panels, FIRE acts while it is held, once
		if (MainCanvas.keyHeld[5]) {
			// Releasing the key makes a held FIRE act only once until it is pressed again.
			onAction(selected, 0);
			MainCanvas.releaseKey(5);
		}
	}

	/** Row 0 opens the detail panel; row 1 runs the next stat line as a text task. */
	public final void onAction(int id, int value) {
		if (id == 0) {
			AppScreen.main.show(new Unit((byte) 0, entry));
			return;
		}
		// Goes through the stats in turn, starting from the first again after the last.
		String text = stats[nextStat % stats.length];
		Transformer.create(text, 0, 0, null, 0);
		// The dispatcher's failure after create decides whether the line counts as sent; a refused
		// line is tried again next time.
		int failure = BaseTask.dispatcher.failure;
		// Posted whether or not it was refused, with the failure code.
		step.postEvent(text, (byte) failure, (byte) 5);
		if (failure == 0) {
			nextStat++;
		}
	}

	public final void update() {
		if (highlight.enabled) {
			highlight.update();
			// Once the slide's steps are done, it snaps exactly onto the row and stops.
			if (highlight.counter >= slideEnd) {
				highlight.set(2, top(selected), width - 2, top(selected) + ROW, 0, 0, false);
			}
		}
		// Moves every queued event into the log and keeps only the last three.
		while (!EventQueue.events.isEmpty()) {
			channel.addElement(EventQueue.events.elementAt(0));
			EventQueue.events.removeElementAt(0);
			if (channel.size() > 3) {
				channel.removeElementAt(0);
			}
		}
	}

	public final void paint(ClippedGraphics g) {
		// The box ends 6 pixels above the bottom: on a 240 by 320 screen it is 224 by 192.
		int boxWidth = width - 2 * BOX_X, boxHeight = height - BOX_Y - 6;
		g.setColor(0x2A4A2A);
		g.fillRect(BOX_X, BOX_Y, boxWidth, boxHeight);
		LevelData.draw(g, BOX_X, BOX_Y);
		g.fillFrame(BOX_X, BOX_Y, boxWidth, boxHeight, 0x102030);
		g.setColor(0x8A5A2B);
		// Painted before the row texts so they show on top of it.
		g.fillRect(highlight.x1, highlight.y1, highlight.x2 - highlight.x1,
				highlight.y2 - highlight.y1);
		UiUtil.drawText(g, Texts.heading, 8, top(0) + 7, 0, 1, 0);
		icon.draw(g, width - 18, top(0) + ROW / 2, 0, 0);
		UiUtil.drawText(g, step.name, 8, top(1) + 7, 0, 1, 0);
		// Set on every paint from the dispatcher's status at that moment.
		rowPainter.left.ready = BaseTask.dispatcher.status == 0;
		// 2 once any line was sent, 0 before.
		rowPainter.last.state = nextStat > 0 ? 2 : 0;
		// The 1-based number of the last line sent: after 3 sends of 2 lines, (3 - 1) % 2 + 1 = 1;
		// before any send it is 0.
		rowPainter.inner.start = (nextStat - 1) % stats.length + 1;
		rowPainter.visit(new Node(g, width - 18, top(1) + ROW / 2));
		for (int i = 0; i < channel.size(); i++) {
			ChannelEvent event = (ChannelEvent) channel.elementAt(i);
			// Lines sit 13 pixels apart; channel 0 is white and any other red.
			UiUtil.drawText(g, "> " + event.text, 4, LOG + i * 13, 0, event.channel == 0 ? 1 : 2, 0);
		}
		// Reads the volatile flag that the socket's reading thread sets.
		g.setColor(Connection.keyed ? 0x00FF00 : 0x808080);
		g.fillRect(width - 10, LOG + 2, 6, 6);
	}
}
