package m.ui;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.rms.RecordStore;

import m.common.ObjectList;
import m.core.Cell;
import m.core.Config;
import m.core.Engine;
import m.core.ElementRegistry;
import m.core.ElementState;
import m.core.Entries;
import m.core.EntryResolver;
import m.core.EntrySource;
import m.core.PhaseController;
import m.core.PhaseWorker;
import m.core.ResolvedEntry;
import m.core.Settings;
import m.core.SourceRegistry;
import m.core.Stage;
import m.core.StateTransitionHelper;
import m.core.Step;
import m.data.Log;
import m.data.Registry;
import m.data.Table;
import m.game.Clock;
import m.game.Countdown;
import m.game.GameCore;
import m.game.Indicator;
import m.game.InputDialog;
import m.game.LevelTable;
import m.game.MatchLobby;
import m.game.Player;
import m.game.ScreenManager;
import m.game.World;
import m.graphics.ImageHolder;
import m.layout.LayoutNode;
import m.layout.PhaseSplitter;
import m.marquee.Tracker;
import m.message.StepStreams;
import m.net.NetworkConnection;
import m.phase.PhaseTexts;
import m.render.Painter;
import m.routing.BaseRouter;
import m.routing.ChannelRouter;
import m.routing.Dispatcher;
import m.routing.Endpoint;
import m.state.AbstractState;
import m.state.ClockState;
import m.table.Entry;
import m.timer.ElapsedFormatter;
import m.token.Lexicon;
import m.token.Token;

/**
 * The home screen's list, the game screen's view after the start: the windows and parts that
 * nothing else opens, each by a title its code has. Up/down or a tap picks a row, FIRE or the tap
 * opens it; the window's back (key 4, the right soft key) returns here. Under the list a status row
 * draws the player's name and the time since the last frame; the cooldown of the last request is
 * drawn by the canvas over every screen.
 * Each frame it takes the received frames and hands each to the part it answers.
 */
public final class HomeView extends BaseView {
	public static HomeView instance;
	/**
	 * Row indexes, in the same order as the titles in the constructor.
	 */
	public static final int LOBBY = 0, PLAYERS = 1, ITEMS = 2, PANEL = 3, LEVELS = 4, DATA = 5, STATES = 6;
	/** The frame types the windows request: the priced list, the level table. */
	public static final byte ITEMS_REQUEST = 3, LEVELS_REQUEST = 76;
	/** The phases of the element states, one a cell. */
	public static final int[] PHASES = { 102, 103, 105, 112, 113, 114 };
	/** The page the home screen draws itself (LEVELS, DATA, STATES), -1 for the list. */
	public int page = -1;
	/** Scrolls the selected row's title when it is wider than a Stage's title space. */
	public final Tracker marquee;
	public final MatchLobby lobby = new MatchLobby();
	public final Countdown countdown = new Countdown();
	private final PhaseWorker worker = new PhaseWorker();
	private final ChannelRouter router = new ChannelRouter();
	private final Endpoint endpoint = new Endpoint(1, 1);
	public final ElapsedFormatter elapsed = new ElapsedFormatter(PhaseTexts.noticeTitle, (byte) 0);
	private final LabelWidget widget = new LabelWidget(null, (byte) 0, (short) 0, (short) 0, (byte) 0);
	public Indicator indicator;
	private final StepScreen pricedList = new StepScreen((byte) 0, Display.mainMenu, Strings.defaultTitle);
	public final Cell[] cells = new Cell[PHASES.length];
	public final PhaseController controller = new PhaseController();
	private final StateTransitionHelper transitions = new StateTransitionHelper();
	private final EntryResolver resolver = new EntryResolver();
	private final ClockState clockState = new ClockState();
	private final m.view.Painter slots = new m.view.Painter();
	private PhaseSplitter splitter;
	public LayoutNode layout;
	private ResolvedEntry resolved;
	private long lastFrame = Clock.now;
	/** The title the marquee scrolls: the selected row's. */
	private String marqueeText;

	public HomeView() {
		// The height 20 + 7 * 16 = 132 fits exactly the seven 16-pixel rows under the 20-pixel
		// title.
		super((byte) 0, Display.mainMenu, "Hải Tặc Sea", Screen.width - 8, 20 + 7 * 16);
		y = 2;
		itemHeight = 16;
		selectedIndex = 0;
		String[] titles = { "MatchLobby", Texts.screenTitle, Strings.defaultTitle, Lang.title, "LevelTable", "Table",
				"StateTransitionHelper" };
		for (int i = 0; i < titles.length; i++) {
			// Needs at least seven entries in Config.codes; row i is given code i.
			items.add(new Stage(Config.codes[i], titles[i], i, 1, (short) 0, (byte) 0));
		}
		// The scroll space is min(260, width) - 130, so a 240-wide screen gives 110 and anything
		// 260 or wider gives 130.
		marquee = new Tracker(Math.min(260, Screen.width) - 130);
		// Both fields hold the same sprite, so the frame height set next applies to both.
		Images.indicatorLarge = Images.indicatorSmall = Sprite.load("/xm/cooldown.png");
		// Square frames: each frame is as tall as the image is wide.
		Images.indicatorSmall.frameHeight = Images.indicatorSmall.width;
		Renderer.frameImage = ImageHolder.loadImage("frame.png");
		for (int i = 0; i < cells.length; i++) {
			cells[i] = new Cell((short) 24, (short) 24, String.valueOf(PHASES[i]), Config.codes[i]);
		}
		loadTables();
		ClockState.cinitclone();
	}

	/** Reads the upgrade tables from the jar; a first run saves their version. */
	private static void loadTables() {
		try {
			// Opening with create set makes the store on the first run, and then it is empty.
			RecordStore store = RecordStore.openRecordStore("VerdataUpgradeSave", true);
			boolean newFile = store.getNumRecords() == 0;
			if (!newFile) {
				byte[] record = store.getRecord(1);
				// The first two bytes are read big-endian; & 255 stops sign extension, so 0x01
				// 0x2C gives 300.
				Log.upgradeVersion = (short) (record[0] << 8 | record[1] & 255);
			}
			store.closeRecordStore();
			InputStream in = HomeView.class.getResourceAsStream("/xm/upgrade.dat");
			// A missing resource hands null to Table.load, and newFile tells it whether the store
			// was empty.
			Table.load(in == null ? null : new DataInputStream(in), newFile);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Lexicon.entries = new Lexicon[Config.codes.length];
		for (int i = 0; i < Config.codes.length; i++) {
			// Odd indexes get type 1 and are shown as percentages; even indexes are shown as plain
			// numbers.
			Lexicon.entries[i] = new Lexicon(Config.codes[i], (byte) (i % 2));
		}
	}

	/** True while the list shows, with no window or page open. */
	public final boolean atHome() {
		Screen screen = ScreenManager.gameScreen;
		// An open panel counts as away from home until it is closed.
		return page < 0 && screen.view == this && screen.lobby == null && (screen.panel == null || screen.panel.closed);
	}

	/** The right soft key at home: the name input; OK saves the profile with the name typed. */
	public final void editName() {
		// The flag is set before the dialog shows, so its OK knows it is editing the name.
		GameCore.editMode = true;
		new InputDialog("Tên", GameCore.getInstance().profile.name).show();
	}

	private void send(StepStreams packet) {
		NetworkConnection.getShared().dispatch(packet);
		indicator = Indicator.forValue(packet.step);
		// Each send restarts the cooldown at 1000; tick takes off the milliseconds of every frame.
		indicator.level = indicator.countdown = 1000;
	}

	/** FIRE opens the selected row. */
	public final void render() {
		open(selectedIndex);
	}

	/** A tap opens the row under it. */
	public final void update() {
		// A tap and FIRE open the same row.
		open(selectedIndex);
	}

	public final void open(int row) {
		Screen screen = ScreenManager.gameScreen;
		if (row == LOBBY) {
			// The width is capped at 160 and keeps 12 pixels on each side, so a 176-wide screen
			// gives 152.
			lobby.width = Math.min(160, Screen.width - 24);
			lobby.height = 130;
			lobby.left = Screen.centerX - lobby.width / 2;
			lobby.top = Screen.centerY - 70;
			lobby.portraitY = lobby.top + 70;
			// Every lobby state is reset because the same lobby object is reused on each open.
			lobby.slide = lobby.searchTicks = 0;
			lobby.opponent = null;
			lobby.playerReady = lobby.opponentReady = false;
			lobby.waiting = true;
			lobby.messageLines = new String[] { PhaseTexts.defaultText };
			World.player.portrait = Images.pvpobjdef;
			countdown.reset(30);
			lobby.secondsLeft = countdown.secondsLeft;
			worker.dispatch(1, 0); // the search request (5)
			indicator = Indicator.forValue(5);
			indicator.level = indicator.countdown = 1000;
			screen.lobby = lobby;
			// The view is cleared while the lobby shows; closeLobby puts this view back.
			screen.view = null;
		} else if (row == PLAYERS) {
			ScreenView view = ScreenView.getInstance();
			// The window is a shared instance, so its closed flag and selection are reset before
			// it is shown again.
			view.closed = false;
			view.selectedIndex = 0;
			screen.view = view;
			view.onEvent(11, 0); // its refresh asks the server for the players (2)
			indicator = Indicator.forValue(2);
			indicator.level = indicator.countdown = 1000;
		} else if (row == ITEMS) {
			// The priced list is reused, so it is reset before it is shown again.
			pricedList.closed = false;
			pricedList.selectedIndex = 0;
			screen.view = pricedList;
			send(new StepStreams(ITEMS_REQUEST));
		} else if (row == PANEL) {
			// A new panel is made on each open; tick drops it once it is closed.
			ProgressPanel panel = new ProgressPanel();
			panel.init();
			screen.panel = panel;
		} else if (row == LEVELS) {
			page = row;
			send(new StepStreams(LEVELS_REQUEST));
		} else if (row == DATA) {
			page = row;
		} else if (row == STATES) {
			page = row;
			openStates();
		}
	}

	/** The element states: one Step a phase, its cell's entry for the controller. */
	private void openStates() {
		splitter = new PhaseSplitter();
		// Clears the shared registries first, so reopening the page does not add the elements
		// twice.
		ElementRegistry.elements.clear();
		Entries.list.clear();
		EntrySource source = new EntrySource();
		source.table = source.attributes = new short[] { 0, 1 };
		for (int i = 0; i < PHASES.length; i++) {
			Step step = new Step((short) (i + 1), Config.codes[i]);
			step.slotIndex = i;
			// The keys cycle 0, 1, 2, 0, 1, 2, and even indexes start selected.
			step.slotKey = step.stateId = (short) (i % 3);
			step.state = i % 2 == 0 ? ElementState.SELECTED : 0;
			step.message = cells[i].label;
			ElementRegistry.elements.add(step);
			Entries.list.add(cells[i].create((byte) 0));
			// Entries are keyed by the boxed phase code, not by index.
			source.entries.put(new Integer(PHASES[i]), new ResolvedEntry(cells[i].tag));
		}
		SourceRegistry.sources.put(new Short((short) 0), source);
		Settings.current.slotKeys = new short[] { 0, 0, 0, 0, 0, 0 };
		Settings.current.defaultStateId = 1;
		Settings.current.pauseStateId = 2;
		m.view.GameData.instance.slots = new short[] { 1, 2, 3 };
		applyPhase(0);
	}

	private void applyPhase(int index) {
		int phase = PHASES[index];
		// All four parts must share the same phase before transitions and resolve run.
		transitions.phase = resolver.mode = clockState.code = slots.mode = phase;
		transitions.applyTransitions();
		resolved = resolver.resolve();
		clockState.subCode = 772;
		m.step.StepTracker.start(1000);
		layout = new LayoutNode(Config.codes[index], m.ui.Scene.rootPaneContainer, (byte) phase, 0);
	}

	public final void handleInput() {
		if (page < 0) {
			super.handleInput();
		} else if (page == STATES) {
			controller.advancePhase();
			Entry entry = (Entry) Entries.get(controller.selectedIndex);
			if (entry != null && entry.active) {
				// Clears the flag first, so one activation applies the phase only once.
				entry.active = false;
				applyPhase(controller.selectedIndex);
			}
			if (Input.tapped && splitter != null) {
				Input.tapped = false;
				// The 28-pixel pitch must match the cell spacing in paintStates.
				int cell = (Input.pointerX - left()) / 28;
				if (Input.pointerY >= splitter.panelTop + 20 && cell >= 0 && cell < cells.length) {
					controller.selectedIndex = cell;
					applyPhase(cell);
				}
			}
		}
	}

	/** Runs each frame after the screen's update: the windows' back, the lobby, the HUD clocks. */
	public final void tick() {
		Screen screen = ScreenManager.gameScreen;
		// Key 4 is read once and cleared, so the screen's own handlers do not act on it again this
		// frame.
		boolean back = Input.keys[4];
		Input.keys[4] = false;
		// The milliseconds since the last tick, taken off the cooldown below.
		int frame = (int) (Clock.now - lastFrame);
		lastFrame = Clock.now;
		if (screen.panel != null && screen.panel.closed) {
			screen.panel = null;
		}
		if (screen.view != null && screen.view != this) {
			if (back) {
				// Back goes to the open window's own back button, which closes it; the view
				// returns here once closed.
				screen.view.backButton.press();
			}
			if (screen.view.closed) {
				screen.view = this;
			}
		}
		if (screen.lobby != null) {
			tickLobby(back);
		}
		if (back && page >= 0) {
			page = -1;
		}
		if (indicator != null) {
			indicator.countdown -= frame;
		}
		if (elapsed.startTime >= 0) {
			elapsed.formatElapsed();
		}
		Stage row = (Stage) items.get(selectedIndex);
		// Compares by reference, so the marquee restarts only when a different title object is
		// selected.
		if (row != null && row.title != marqueeText) {
			marquee.update(marqueeText = row.title, text -> Fonts.regular.stringWidth(text));
		}
		marquee.advance();
		clockState.advance();
	}

	private void tickLobby(boolean back) {
		countdown.tick();
		lobby.secondsLeft = countdown.secondsLeft;
		if (lobby.waiting) {
			lobby.searchTicks++;
		} else if (lobby.slide < lobby.width / 4) {
			// Slides in 4 pixels a frame up to a quarter of the width: a width of 152 stops at 38
			// after ten frames.
			lobby.slide = Math.min(lobby.width / 4, lobby.slide + 4);
		}
		boolean fire = Input.isKeyDown(5) || Input.tapped;
		Input.releaseKey(5);
		// FIRE and taps are consumed on every lobby frame, even when nothing uses them.
		Input.tapped = false;
		// Ready can be sent only once per lobby, and only after an opponent is found.
		if (fire && lobby.opponent != null && !lobby.playerReady) {
			lobby.playerReady = true;
			BaseRouter.current = endpoint;
			router.state = 101;
			router.handleRequest(new Dispatcher(), endpoint, World.player.level, countdown.secondsLeft); // (0)
			indicator = Indicator.forValue(0);
			indicator.level = indicator.countdown = 1000;
		}
		if (back) {
			leaveLobby();
		}
	}

	/** Leaves the lobby: the worker's leave (4), then the list. */
	public final void leaveLobby() {
		// The leave is dispatched before the worker is reset.
		worker.dispatch(2, 0); // leaving the search (4)
		worker.reset();
		closeLobby();
	}

	public final void closeLobby() {
		ScreenManager.gameScreen.lobby = null;
		ScreenManager.gameScreen.view = this;
	}

	/** Hands a received frame to the part it answers; every frame restarts the time since one came. */
	public final void handlePacket(StepStreams packet) {
		// Every frame received restarts the elapsed time, even one that no branch reads.
		elapsed.startTime = Clock.now;
		elapsed.formatElapsed();
		DataInputStream in = packet.getDataIn();
		try {
			// A search reply counts only while still waiting, so a repeated reply is ignored.
			if (packet.step == 5 && lobby.waiting) {
				lobby.opponent = new Player();
				lobby.opponent.portrait = Images.pvpobjdef;
				lobby.waiting = false;
				lobby.messageLines = new String[] { Texts.selectText };
				m.core.Controller.schedule(countdown.secondsLeft * 1000L); // the time to get ready
			} else if (packet.step == 0 && lobby.playerReady) {
				lobby.opponentReady = true;
				lobby.messageLines = null;
				m.core.TimedAction.schedule(2000); // both ready: the lobby closes
			} else if (packet.step == 2) {
				ObjectList players = new ObjectList();
				// The count is a signed byte: 0 or less gives an empty list, and at most 127
				// players are read.
				for (int count = in.readByte(); count > 0; count--) {
					PlayerInfo player = new PlayerInfo();
					player.userId = in.readInt();
					player.name = in.readUTF();
					player.level = in.readByte();
					player.status = in.readUTF();
					players.add(player);
				}
				// The list is replaced only after every player has been read.
				ScreenView.getInstance().items = players;
			} else if (packet.step == ITEMS_REQUEST) {
				ObjectList list = new ObjectList();
				for (int count = in.readByte(); count > 0; count--) {
					StepItem item = new StepItem();
					// The fields must be read in the same order as the server writes them.
					item.name = in.readUTF();
					item.level = in.readByte();
					item.price = in.readInt();
					item.description = in.readUTF();
					item.owner = in.readInt();
					list.add(item);
				}
				// The rows are replaced only after the whole reply has been read.
				Selection.items.clear();
				for (int i = 0; i < list.size(); i++) {
					Selection.items.add(list.get(i));
				}
			} else if (packet.step == LEVELS_REQUEST) {
				// The rest of the frame is the level table body.
				byte[] body = new byte[in.available()];
				in.readFully(body);
				LevelTable.load(body);
			}
		} catch (IOException e) {
			e.printStackTrace(); // a list that could not be read keeps its rows
		}
	}

	public final void paintRow(Painter g, int index, int x, int y) {
		Stage row = (Stage) items.get(index);
		// Clips the row inside a 4-pixel inset so scrolled text does not spill out; the full
		// screen is restored afterwards.
		g.setClip(x + 4, y, width - 8, itemHeight);
		g.setColor(0xFFFFFF);
		// Only the selected row shifts by the marquee's offset, and only while the marquee is
		// active.
		Fonts.regular.drawString(g, row.title, x + 4 - (index == selectedIndex && marquee.active ? marquee.total : 0), y + 1, 0);
		g.setClip(0, 0, Screen.width, Screen.height);
	}

	public final void paint(Painter g) {
		if (page == LEVELS) {
			paintLevels(g);
		} else if (page == DATA) {
			paintData(g);
		} else if (page == STATES) {
			paintStates(g);
		} else {
			super.paint(g);
			// The status row goes 4 pixels below the list window.
			paintStatus(g, y + height + 4);
		}
	}

	/** The status row: the player's name and level, the time since a frame. */
	private void paintStatus(Painter g, int top) {
		// The labels are rebuilt every frame, so a changed name or level shows at once.
		widget.labels = new String[] { GameCore.getInstance().profile.name, Texts.levelPrefix + World.player.level };
		widget.paint(g, 30, top, 0);
		if (elapsed.startTime >= 0) {
			g.setColor(0xFFFFFF);
			Fonts.small.drawString(g, elapsed.title + ": " + elapsed.result, 4, top + 30, 0);
		}
	}

	/** The level table's images inside a box, the screen outside it filled. */
	private void paintLevels(Painter g) {
		Engine.paintBackground(g);
		// The box keeps 8-pixel margins at the sides, 24 at the top and 36 at the bottom.
		int left = 8, top = 24, boxWidth = Screen.width - 16, boxHeight = Screen.height - 60;
		g.setClip(left, top, boxWidth, boxHeight);
		int rows = LevelTable.draw(g, left, top);
		g.setClip(0, 0, Screen.width, Screen.height);
		// The area outside the box is filled after the clip is reset, framing the table.
		g.fillOutside(left, top, boxWidth, boxHeight, 0x102030);
		g.setColor(0xFFFFFF);
		Fonts.regular.drawString(g, "LevelTable: " + rows, Screen.centerX, 4, 2);
	}

	/** The upgrade tables, each entry as a stat line, and their saved version. */
	private void paintData(Painter g) {
		Engine.paintBackground(g);
		g.setColor(0xFFFFFF);
		Fonts.regular.drawString(g, "VerdataUpgradeSave: " + Log.upgradeVersion, 4, 4, 0);
		int line = 22;
		for (int t = 0; Registry.tables != null && t < Registry.tables.length; t++) {
			for (int e = 0; e < Registry.tables[t].values.length; e++, line += 14) {
				short[] value = Registry.tables[t].values[e];
				// A negative first value makes the Token take its label from the table's code, so
				// Config.codes needs one code per table.
				Token token = value[0] >= 0 ? new Token(value[0], value[1], (byte) value[2], (byte) 0)
						: new Token(value[1], Config.codes[t], (byte) value[2], (byte) 0);
				Fonts.small.drawString(g, t + ": " + token.describe(), 4, line, 0);
			}
		}
	}

	/** The splitter's left edge, kept on a screen narrower than its panel. */
	private int left() {
		// Never less than 4 pixels from the left edge.
		return Math.max(4, splitter.panelLeft);
	}

	/** The elements of the phases as cells; the selected one blinks with the clock state. */
	private void paintStates(Painter g) {
		Engine.paintBackground(g);
		int left = left(), top = splitter.panelTop;
		g.setColor(0xFFFFFF);
		Fonts.regular.drawString(g, transitions.phase + ": " + (resolved != null ? resolved.label : ""), left + 4, top, 0);
		for (int i = 0; i < ElementRegistry.count(); i++) {
			Step step = (Step) ElementRegistry.get(i);
			int x = left + i * 28, cellTop = top + 20;
			cells[i].update(g, x, cellTop, 0);
			step.paint(g, x + 2, cellTop + 26, 0);
			if (i == controller.selectedIndex && AbstractState.current.blinkPhase == 0) {
				g.setColor(0xFFCC00);
				// A 26-pixel square one pixel outside the 24-pixel cell, drawn only on blink phase
				// 0.
				g.drawRect(x - 1, cellTop - 1, 26, 26);
			}
		}
		slots.paint(g, left, splitter.rowsTop);
		g.setColor(0xFFFFFF);
		Fonts.small.drawString(g, "LayoutNode: " + layout.count + " " + layout.slots.size(), left + 4, splitter.rowsTop + 30, 0);
	}
}
