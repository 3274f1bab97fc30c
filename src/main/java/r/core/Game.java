package r.core;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.rms.RecordStore;

import r.binding.Assigner;
import r.binding.Sink;
import r.data.Log;
import r.data.Registry;
import r.data.TableLoader;
import r.engine.GameCanvas;
import r.game.AssetLoader;
import r.game.Grid;
import r.game.LevelTable;
import r.game.UiAssets;
import r.game.UiImages;
import r.game.WaterSprites;
import r.gfx.Glyph;
import r.gfx.Part;
import r.graphics.GraphicsWrapper;
import r.graphics.ResourcePath;
import r.graphics.TileLayer;
import r.graphics.World;
import r.internal.ItemInfo;
import r.mod.ModConfig;
import r.model.Chain;
import r.model.ChainTarget;
import r.model.Status;
import r.motion.Movable;
import r.pool.Pool;
import r.pool.Slot;
import r.protocol.StepCodec;
import r.step.StepCounter;
import r.symbol.Symbol;
import r.symbol.Vocab;
import r.time.DurationFormatter;
import r.ui.App;
import r.ui.ButtonTexture;
import r.ui.Bounds;
import r.ui.GameFont;
import r.ui.GameService;
import r.ui.Gauge;
import r.ui.Icons;
import r.ui.ImagePaths;
import r.ui.Item;
import r.ui.ItemMenu;
import r.ui.Labels;
import r.ui.Layout;
import r.ui.Panel;
import r.ui.Session;
import r.ui.SizeTracker;
import r.ui.TextLine;
import r.ui.Tray;
import r.ui.Utils;
import r.ui.ViewWrapper;
import r.walk.Walker;
import r.widget.Cursor;
import r.widget.Source;

/**
 * The game's state, and its home screen once loading is done: a list of what nothing else opens
 * (the item menu, the gauge popup, the upgrade table request, the level row of the set level), the
 * item slots filled from the upgrade table, a strip of the map, and a status row. Up/down picks a
 * row, left/right an item slot, select opens or sends what the row names.
 */
public final class Game extends Screen {
	/** The rows of the home list. */
	public static final String[] ROWS = { "ItemMenu", "Gauge", "VerdataUpgradeSave", "LevelTable" };
	public static Game instance = new Game();
	/**
	 * The time is taken when the class initialises, not when the screen is first shown.
	 */
	public static long startTime = System.currentTimeMillis();
	public static boolean ready;
	public static int loadCount;
	public static int phase;
	public boolean started;

	private static final int ROW_HEIGHT = 16;
	private static final int CELL = 28;
	/** The room beside a row's text: the margins and the column of the level's image. */
	private static final int TEXT_MARGIN = 36;
	/** How long an item cools down after its use is answered, in milliseconds. */
	public static final int COOLDOWN = 3000;

	public int selected;
	public int slot;
	/** The entry chosen in the popup. */
	public int choice;
	/** The type of the last frame handled, and when it came. */
	public int lastType;
	public final DurationFormatter ago = new DurationFormatter(ROWS[2], (byte) 0);
	public final Countdown countdown = new Countdown();
	public final Pool items = new Pool(0);
	/**
	 * These arrays run parallel to the item slots: index i of glyphs, chains and items.slots
	 * describes the same item.
	 */
	public final Glyph[] glyphs = new Glyph[items.slots.length];
	public final Chain[] chains = new Chain[items.slots.length];
	public final r.app.Settings[] rows = new r.app.Settings[ROWS.length];
	/**
	 * One binding per row, in ROWS order.
	 */
	private final Assigner[] bindings = new Assigner[ROWS.length];
	private Gauge gauge;
	private StepAction upgrade;
	private final Cursor marquee = new Cursor(0);
	private String marqueeText;
	private final Source source = new Source();
	private final Walker highlight = new Walker(0, 0);
	private final StepCounter bob = new StepCounter();
	private final Movable mover = new Movable();
	private final Grid object = new Grid((short) 0, (short) 0, 0, 0, new int[0][2], (byte) 1);
	private final r.model.Cursor scroll = new r.model.Cursor(0, 0);
	private TileLayer layer;
	private ButtonTexture softKey;
	private SizeTracker size;

	/** Loads the interface, asset, water and path images, the level table and the saved table version. */
	public static void load() {
		UiImages.loadImages();
		AssetLoader.onLoadAllAsset();
		WaterSprites.loadSprites();
		ImagePaths.initImages();
		// the item icons of the panels
		Icons.sheet = UiAssets.g0;
		// A missing file makes resource return null.
		LevelTable.load(resource("/levels.dat"));
		try {
			// The true argument creates the store on the first run, so a missing store raises no
			// error.
			RecordStore store = RecordStore.openRecordStore("VerdataUpgradeSave", true);
			// An empty store leaves saveVersion as it was.
			if (store.getNumRecords() > 0) {
				// The version is the first two bytes of record 1, read big-endian.
				Log.saveVersion = new DataInputStream(new java.io.ByteArrayInputStream(store.getRecord(1))).readShort();
			}
			store.closeRecordStore();
		} catch (Exception e) {
			// Any store failure is printed, and loading goes on with the version unchanged.
			e.printStackTrace();
		}
		// build runs after the tables are loaded, because fillSlots and tick read them.
		instance.build();
		// This is set last, so ready means build has finished.
		ready = true;
	}

	/** @return the bytes of a data file of the jar ("/x" + directory + name), or null */
	static byte[] resource(String name) {
		try {
			// A missing file leaves in null, the read then throws, and null is returned.
			InputStream in = Game.class.getResourceAsStream("/x" + ResourcePath.directory + name);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// Bytes are copied one at a time until read returns -1 at the end of the stream.
			for (int b; (b = in.read()) >= 0;) {
				bytes.write(b);
			}
			in.close();
			return bytes.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}

	private void build() {
		Vocab.entries = new Vocab[] { new Vocab(Labels.LEVEL, (byte) 0) };
		gauge = new Gauge((byte) 0, new Bounds(), "theme");
		upgrade = new StepAction(GameService.UPGRADE_TABLE, ROWS[2]);
		layer = new TileLayer((short) 3, (short) 10, 1500);
		softKey = new ButtonTexture("softkey", (byte) 0, (short) 60, (short) 14, (byte) 0);
		softKey.lines = new String[] { "Cài đặt" };
		size = new SizeTracker(new ViewWrapper(GameCanvas.instance));
		for (int i = 0; i < ROWS.length; i++) {
			bindings[i] = new Assigner();
			if (i < 2) {
				// the screens: plain text
				bindings[i].assign(source);
			} else {
				// the data: bound to its key
				bindings[i].assign(new Sink(ROWS[i]), (short) i);
			}
		}
		object.spriteWidth = object.spriteHeight = 8;
		scroll.size = 1;
		// The slots and a first tick are filled here, so paint has rows and glyphs before any
		// frame arrives.
		fillSlots();
		tick();
	}

	public static void resume() {
	}

	public final void start() {
		started = true;
	}

	/** Puts the entries of the upgrade table into the item slots, each with its rows as lines. */
	final void fillSlots() {
		for (int i = 0; i < items.slots.length; i++) {
			// Slots past the table, or with nothing loaded, are cleared and stay empty.
			TableLoader entry = Registry.entries != null && i < Registry.entries.length ? Registry.entries[i] : null;
			// Each slot is cleared first, so a slot whose entry is gone after a reload stays
			// empty.
			items.slots[i] = null;
			glyphs[i] = null;
			chains[i] = null;
			if (entry == null || entry.table == null) {
				continue;
			}
			// Ids count from 1: slot 0 holds item #1.
			int id = i + 1;
			ItemInfo info = new ItemInfo();
			info.code = i;
			info.size = entry.table.length;
			info.title = ROWS[2];
			info.name = "#" + id;
			for (int j = 0; j < entry.table.length; j++) {
				short[] row = entry.table[j];
				info.lines.add(new TextLine(new Symbol(0, j + 1, (byte) 0, (byte) 0).label() + ": " + row[0] + " " + row[1] + " " + row[2]));
			}
			Slot holder = new Slot();
			holder.value = new Item(id, info);
			items.slots[i] = holder;
			// Filling slots 0 and 2 leaves count at 3, with the gap included.
			items.count = i + 1;
			glyphs[i] = new Glyph((short) i, (short) id, info.name, info.title, new short[0]);
			// an item with upgrade rows steps in mode 5
			chains[i] = new Chain((short) i, (short) id, info.name, (byte) (entry.table.length > 0 ? 103 : 0));
			Panel panel = new Panel();
			panel.title = info.name;
			panel.subtitle = info.title;
			panel.level = entry.table.length;
			panel.icon = i;
			panel.maxValue = entry.table.length;
			panel.barColor = 0x33CC33;
			// Panels are keyed by the item's name, which is how onMessage and open find them
			// again.
			Session.panels.put(info.name, panel);
		}
	}

	/** @return the item in the selected slot, or null */
	public final Item item() {
		Slot holder = items.slots[slot];
		return holder == null ? null : (Item) holder.value;
	}

	/** The text of a row: its name, and what it shows. */
	final String label(int row) {
		Item item = item();
		switch (row) {
		case 0:
			return new Symbol(row, ROWS[row], (byte) 0, (byte) 0).label() + (item != null ? " " + item.info.name : " -");
		case 1:
			return ROWS[row] + (started ? ": " + Labels.TITLE : "");
		case 2:
			// For version 3 and two entries this reads "VerdataUpgradeSave 3 (2)".
			return ROWS[row] + " " + Log.saveVersion + " (" + (Registry.entries == null ? 0 : Registry.entries.length) + ")";
		default:
			int level = ModConfig.getInstance().option;
			int[] values = LevelTable.row(level);
			String text = ROWS[row] + " " + new Symbol(0, level, (byte) 0, (byte) 0).label() + ":";
			// A level missing from the table shows "-" after the colon.
			if (values == null) {
				return text + " -";
			}
			for (int i = 0; i < values.length; i++) {
				text += " " + values[i];
			}
			return text;
		}
	}

	/** A frame from the server: a use answered starts the item's cooldown, a table is loaded. */
	public final synchronized void onMessage(StepCodec frame) {
		lastType = frame.step;
		// Every frame, whatever its type, restarts the ago timer.
		ago.start = System.currentTimeMillis();
		if (frame.step == GameService.USE_ITEM) {
			for (int i = 0; i < chains.length; i++) {
				Item item = items.slots[i] == null ? null : (Item) items.slots[i].value;
				// Every slot holding the last used item is updated, not only the first.
				if (item != null && item.id == GameService.getInstance().lastUsed) {
					glyphs[i].count++;
					r.effects.Sprite cooldown = r.effects.Sprite.of(item.id);
					// phase keeps the full length for due to compare against, and delay holds what
					// is left for the overlay.
					cooldown.phase = cooldown.delay = COOLDOWN;
					cooldown.timestamp = System.currentTimeMillis();
					chains[i].state = 1;
					// COOLDOWN / 1000 gives the seconds the countdown shows, 3 here.
					countdown.update(COOLDOWN / 1000);
					CancelTask.start(COOLDOWN);
					Panel panel = (Panel) Session.panels.get(item.info.name);
					// The panel shows how many uses have been answered.
					panel.value = glyphs[i].count;
				}
			}
		} else if (frame.step == GameService.UPGRADE_TABLE) {
			// A new table refills every slot and drops the old items and their counts.
			TableLoader.load(frame.getInput(), true);
			fillSlots();
		}
	}

	/** What the one-shot timers found due: cooldowns that have ended, a popup whose choice is made. */
	public final synchronized void due() {
		long now = System.currentTimeMillis();
		for (int i = 0; i < chains.length; i++) {
			Item item = items.slots[i] == null ? null : (Item) items.slots[i].value;
			if (item != null && chains[i].state == 1) {
				r.effects.Sprite cooldown = r.effects.Sprite.of(item.id);
				// The cooldown ends once COOLDOWN ms have passed since the answer came.
				if (now - cooldown.timestamp >= cooldown.phase) {
					cooldown.delay = 0;
					chains[i].state = 0;
				}
			}
		}
		// A choice that has been made closes the popup; a null bounds is what process checks.
		if (gauge != null && gauge.ready) {
			App.popup.bounds = null;
		}
	}

	public final void process() {
		// the requests that the request rows posted
		while (!BaseStep.registry.events.isEmpty()) {
			// Each posted event sends one upgrade request with the saved version; the event's
			// contents are not read.
			BaseStep.registry.events.removeElementAt(0);
			GameService.getInstance().requestUpgrade(Log.saveVersion);
		}
		Session.status = r.dispatch.Handler.instance.ready ? 1 : 0;
		// While a menu is open, the keys are left to it.
		if (App.instance.menu != null) {
			return;
		}
		if (App.popup.bounds != null) {
			choose();
		} else {
			move();
		}
		GameCanvas.resetKey(4);
	}

	private void move() {
		// Only one direction acts per frame: up beats down, and rows beat slots.
		if (take(1)) {
			selected--;
		} else if (take(3)) {
			selected++;
		} else if (take(0)) {
			slot--;
		} else if (take(2)) {
			slot++;
		}
		selected = Utils.clamp(selected, ROWS.length - 1, false);
		slot = Utils.clamp(slot, items.slots.length - 1, false);
		// Select is checked after moving, so it opens the row just reached.
		if (take(5)) {
			open(selected);
		}
	}

	/** Select on a row: opens its screen, or sends its request. */
	final void open(int row) {
		Item item = item();
		// Row 0 with an empty slot does nothing.
		if (row == 0 && item != null) {
			App.instance.setScreen(new ItemMenu((byte) 0, item));
		} else if (row == 1) {
			gauge.panelKey = item == null ? null : item.info.name;
			Panel panel = (Panel) Session.getPanel(gauge.panelKey);
			gauge.panelEntry = panel == null ? null : new Tray(panel.title, 1, gauge);
			// The gauge stays not ready until a choice is made; due closes the popup once it turns
			// ready.
			gauge.ready = false;
			// Each opening starts at the first entry.
			choice = 0;
			gauge.openMenu();
		} else if (row == 2) {
			upgrade.dispatch(ROWS[2], (byte) 0, (byte) 0);
		}
	}

	/** Keys on the popup: up/down pick an entry, select reports it to its widget. */
	private void choose() {
		int count = App.popup.bounds.size();
		if (take(1)) {
			choice--;
		} else if (take(3)) {
			choice++;
		}
		choice = Utils.clamp(choice, count - 1, false);
		// Once the gauge is ready, a further select is ignored.
		if (take(5) && !gauge.ready) {
			Tray entry = (Tray) App.popup.bounds.entries.elementAt(choice);
			entry.owner.onAction(entry.code, 0);
			r.timer.CancelTimerTask.start(500);
		}
	}

	private static boolean take(int key) {
		// A key is released as it is read, so one press acts only once.
		if (GameCanvas.isKeyDown(key)) {
			GameCanvas.releaseKey(key);
			return true;
		}
		return false;
	}

	public final synchronized void tick() {
		ago.update();
		countdown.update();
		bob.tick();
		size.updateSize();
		scroll.advance();
		// Each world column is 24 pixels wide.
		int worldWidth = World.current.width * 24;
		// Past the world's right edge, or before it has ever moved, the object starts over.
		if (mover.x > worldWidth || mover.moves == 0) {
			mover.configure(0, 12, 8, 20, 2, 0, true);
			mover.moves = 1;
		}
		mover.move();
		object.posX = mover.x;
		object.posY = mover.y;
		// The view wraps within the world: scroll 1000 in a world 720 wide, seen 240 wide, gives
		// left 40.
		Viewport.current.left = scroll.position % (worldWidth - size.width);
		Viewport.current.top = 0;
		// The highlight aims at the selected row: row 2 with offsetY 0 aims at y 36.
		highlight.limitY = top() + selected * ROW_HEIGHT;
		highlight.bound = 2;
		highlight.advance();
		for (int i = 0; i < ROWS.length; i++) {
			String text = label(i);
			// A row is rebuilt only when its text changes.
			if (rows[i] == null || !text.equals(rows[i].label)) {
				rows[i] = new r.app.Settings(ROWS[i], text, size.width, ROW_HEIGHT, (short) 0, (byte) i);
			}
		}
		// the selected label scrolls back and forth when it is wider than its row
		marquee.limit = size.width - TEXT_MARGIN;
		// The marquee restarts only when the selected label changes.
		if (!rows[selected].label.equals(marqueeText)) {
			marqueeText = rows[selected].label;
			// A label with offset 0 gets an empty marquee and does not scroll.
			marquee.apply(rows[selected].offset > 0 ? marqueeText : "", source);
		}
		marquee.tick();
		ChainTarget target = new ChainTarget();
		long now = System.currentTimeMillis();
		for (int i = 0; i < chains.length; i++) {
			if (chains[i] != null) {
				chains[i].apply(target, i, 0, 0);
				glyphs[i].mode = (byte) target.mode;
				glyphs[i].phase = (byte) chains[i].create((byte) 0).status;
				// Cooldown sprites are keyed by i + 1, the item id of slot i.
				r.effects.Sprite cooldown = r.effects.Sprite.of(i + 1);
				if (chains[i].state == 1) {
					// The delay stays at least 1 while the chain is active, so the overlay never
					// reaches 0 before due clears the state.
					cooldown.delay = (int) Math.max(1, cooldown.phase - (now - cooldown.timestamp));
				}
			}
		}
	}

	private static int top() {
		// An offsetY of 3 puts the first row at y 10.
		return 4 + Layout.offsetY * 2;
	}

	public final void paint(GraphicsWrapper g) {
		int width = size.width, height = size.height;
		g.setColor(0x102030);
		g.fillRect(0, 0, width, height);
		// the map strip: tiles, the level's image and the object passing when it is in view,
		// then everything around the strip is filled over
		int mapY = height - 64;
		g.setColor(0x1E5A8C);
		g.fillRect(0, mapY, width, 36);
		int left = Viewport.current.left;
		// The first tile starts left of 0 by the scroll within a tile, so tiles move smoothly:
		// left 30 starts at -6.
		for (int x = -(left % 24); x < width; x += 24) {
			// Each tile is drawn centred, 12 pixels in from its left edge.
			layer.drawTile(g, x + 12, mapY + 18, 24, 24);
		}
		if (object.isInView()) {
			g.setColor(0xF3B74E);
			g.fillRect(object.posX - left, mapY + object.posY, object.spriteWidth, object.spriteHeight);
		}
		// Everything around the strip is filled over, covering tiles and the object that spill
		// past it.
		g.fillBorder(0, mapY, width, 36, 0x102030);
		g.drawImage(Icons.lgv, width / 2, 2, 17);
		// the rows, the selected one under the highlight, an overflowing label scrolled
		g.setColor(0x3A5F8A);
		g.fillRect(2, highlight.y, width - 4, ROW_HEIGHT);
		// the level row ends with the level's image
		int[] level = LevelTable.row(ModConfig.getInstance().option);
		if (level != null) {
			// The level's image is drawn in the fourth row, in the column TEXT_MARGIN leaves free.
			LevelTable.apply(g, level[1], width - 6, top() + 3 * ROW_HEIGHT + 2, 0, 24);
		}
		for (int i = 0; i < ROWS.length; i++) {
			int y = top() + i * ROW_HEIGHT;
			// The clip keeps TEXT_MARGIN free, so a scrolled label never covers the level's image.
			g.setClip(6, y, width - TEXT_MARGIN, ROW_HEIGHT);
			// the data rows, bound to their keys, in their own colour
			g.setColor(bindings[i].rank() == 1 ? 0xA0D0FF : 0xFFFFFF);
			// Only the selected row is shifted by the marquee.
			GameFont.normal.drawString(g, rows[i].label, 6 - (i == selected ? marquee.value : 0), y, 0);
			GameCanvas.resetClip(g);
		}
		// the item slots
		int cellsY = top() + ROWS.length * ROW_HEIGHT + 20;
		// This centres the cells: 5 slots on a 240-wide screen start at x 64.
		int cellsX = (width - items.slots.length * CELL) / 2 + CELL / 2;
		for (int i = 0; i < items.slots.length; i++) {
			int x = cellsX + i * CELL;
			// The selected cell bobs up and down by the counter.
			int y = cellsY + (i == slot ? bob.counter : 0);
			Glyph glyph = glyphs[i];
			Chain chain = chains[i];
			// An empty slot shows only an outline.
			if (glyph == null || chain == null) {
				g.setColor(i == slot ? 0xF3B74E : 0x555555);
				g.drawRect(x - 12, y - 12, 24, 24);
				continue;
			}
			glyph.render(g, x, y, i == slot ? 1 : 0);
			Part part = glyph.readPart((byte) 1);
			if (part.icon != null) {
				g.drawImage(part.icon, x, y, 3);
			}
			// the cooldown overlay while the item's chain is active
			if (chain.create((byte) 0).status == Status.ACTIVE) {
				r.effects.Sprite.of(i + 1).draw(g, x - 12, y - 12, 24);
			}
			if (i == slot) {
				g.setColor(0xF3B74E);
				g.drawRect(x - 13, y - 13, 26, 26);
			}
		}
		// the status row: the last frame handled and how long ago, the cooldown left
		int statusY = height - 28;
		g.setColor(0xFFFFFF);
		// A type of 0 means no frame has come yet, and it is left out.
		GameFont.small.drawString(g, (lastType != 0 ? lastType + ": " : "") + ago.result, 2, statusY, 0);
		countdown.draw(g, Renderer.get(), width - 20, statusY);
		// the left soft key's label
		softKey.draw(g, 0, height - 15, 0);
		g.setColor(0xFFFFFF);
		softKey.draw(g, -28, height - 22);
		// the popup over everything
		if (App.popup.bounds != null) {
			// The popup is painted last, so it sits over everything.
			App.popup.paint(g, gauge, choice, width);
		}
	}
}
