package t.game;

import t.cache.ResourceLoader;
import t.com.silvershield.onepiece.GameMidlet;
import t.core.Clock;
import t.core.CountdownDisplay;
import t.core.Launcher;
import t.data.ErrorLog;
import t.data.Record;
import t.data.Registry;
import t.dispatch.Dispatcher;
import t.dispatch.Node;
import t.format.DurationFormatter;
import t.gui.Renderable;
import t.mod.GameData;
import t.motion.Drifter;
import t.motion.Scroller;
import t.motion.Walker;
import t.phase.BasePhase;
import t.phase.Config;
import t.phase.Menu;
import t.phase.PhaseChain;
import t.phase.PhaseWorker;
import t.queue.Poller;
import t.render.Level;
import t.render.Painter;
import t.scheduling.DelayedAction;
import t.ui.Encoder;
import t.ui.Item;
import t.ui.MenuState;
import t.ui.Settings;
import t.ui.TextPanel;
import t.ui.TitleMenu;
import t.ui.Titles;
import t.ui.Tooltip;
import t.visitor.Visitor;

/**
 * The first screen once loading is done. At the top the map: the level's rows, the player walking
 * where the map is tapped (or wandering), its pet and the sprite layer of the stage last started,
 * seen through a camera that follows the player. Under it the name typed in the text box, the chosen
 * title, the level of the settings, the time since the start, the starter's countdown while the
 * connection is pending, and the item cell with its caption. Then the list of the screens that
 * nothing else opens: up/down or a tap selects a row, select, left/right or a second tap opens it.
 * At the bottom the tab bar of the soft keys: settings, select, name.
 */
public final class Home extends Screen {
	/** The heights of the map, of the map and status lines, and of the tab bar; the world's size. */
	public static final int MAP = 72, LIST_TOP = 118, BAR = 20, WORLD_WIDTH = 432, WORLD_HEIGHT = 144;
	/**
	 * Assigned at the end of the constructor, once every part is built.
	 */
	public static Home instance;
	/** The name typed in the text box. */
	public final TextPanel panel = new TextPanel();
	public final PhaseRunner list = new PhaseRunner();
	public final PhaseWorker keys = new PhaseWorker();
	public final PhaseChain[] tabs = new PhaseChain[3];
	private final Dispatcher dispatcher = new Dispatcher();
	/** Paints the tab bar: its items are the three tabs. */
	public final Visitor bar = new Visitor();
	public final Entity player = new Entity() {
	};
	public final Hero pet;
	public final Walker walker;
	public final Drifter drifter = new Drifter();
	public final Scroller camera = new Scroller();
	public final Encoder item = new Encoder((short) 30, (short) 30, "", "", new short[0]);
	public final DurationFormatter since = new DurationFormatter("", (byte) 0);
	/** The tooltip shown over the list, null for none. */
	public Tooltip tooltip;

	public Home() {
		Settings.editScreen = this;
		panel.label = Resources.instance.defaultText;
		int width = App.instance.width, height = App.instance.height;
		// (width + 23) / 24 rounds up: 240 pixels give 10 tiles, 241 give 11; MAP / 24 gives 3
		// rows.
		Level.current = new Level((width + 23) / 24, MAP / 24);
		// Row order must match open(): 0 the detail stage, 1 the title menu, 2 the tooltip.
		String[] rows = { Strings.title, new TitleMenu(this).title, "Tooltip" };
		for (int i = 0; i < rows.length; i++) {
			Menu.rows.addElement(rows[i]);
			Entry entry = new Entry();
			entry.lines = new String[] { rows[i] };
			list.entries.add(entry);
		}
		list.selectedIndex = 0;
		list.baseY = LIST_TOP;
		list.panelWidth = width;
		// The space between the status lines and the tab bar: a 320-high screen gives 182.
		list.listHeight = height - BAR - LIST_TOP;
		list.rowHeight = 26;
		list.scrollBar.setBounds(width - 6, LIST_TOP, list.listHeight - 10, 0x6B4A2B);
		// Scrolls only when the rows overflow: 3 rows of 26 take 78, so a list under 78 high
		// scrolls.
		list.scrollBar.update(0, Math.max(0, rows.length * list.rowHeight - list.listHeight));
		// The tab bar: the tabs sit at the bar's offset, each a third of the width.
		BasePhase.bar.offset = height - BAR - 15;
		Config.active = true;
		bar.right = new t.visitor.Item();
		bar.middle = new t.visitor.Item();
		bar.scroller = new t.visitor.Item();
		for (int i = 0; i < 3; i++) {
			// Tab i starts a third of the width over, 11 to the left: width 240 gives -11, 69,
			// 149.
			tabs[i] = new PhaseChain(width * i / 3 - 11);
			// A final copy, so each anonymous class keeps its own tab index.
			final int tab = i;
			t.visitor.Item tabPart = new t.visitor.Item();
			tabPart.part = new Renderable() {
				public void render(Painter g) {
					t.phase.Handler button = tabs[tab].activeHandler;
					g.setColor(button.state == 1 ? 0xFFCC00 : 0xAF9169);
					// Each tab is a third wide less 2, leaving a gap between tabs.
					g.fillRoundRect(button.x + 1, button.y, App.instance.width / 3 - 2, BAR);
					g.setColor(0x3B2411);
					BitmapFont.regular.drawString(g, Strings.tabLabels[tab], button.x + App.instance.width / 6, button.y + 3, 2);
				}
			};
			bar.items.add(tabPart);
			// The entry's key is the tab index pressTab dispatches.
			t.dispatch.Registry.entries.addElement(new t.dispatch.Entry((byte) i, new Runnable() {
				public void run() {
					// The middle tab opens the selected row; the outer ones run the canvas's soft
					// commands.
					if (tab == 1) {
						open(list.selectedIndex);
					} else {
						GameMidlet.canvas.softCommand(tab);
					}
				}
			}));
		}
		player.id = 1;
		// The destination equals the position, so the player starts standing.
		player.x = player.destX = 60;
		player.y = player.destY = 40;
		// Registered by id, so EntityManager.find(1, ...) returns the player.
		EntityManager.entities.put(new Integer(player.id), player);
		Game.player = player;
		walker = new Walker(player.x, player.y);
		walker.targetX = player.x;
		walker.targetY = player.y;
		walker.bound = 4;
		pet = new Hero((short) 2, player.id, (short) 30, (byte) 0);
		// Camera limits are the world less the view: 432 - 240 by 144 - 72 on a 240-wide screen.
		camera.update(WORLD_WIDTH - width, WORLD_HEIGHT - MAP, 0, 0);
		item.id = 5;
		// The number of stat lines of the first saved entry; 0 when no save was read.
		item.count = lines(0, 1).length;
		since.startTime = Clock.currentTime;
		since.format();
		instance = this;
	}

	/** The stat lines of the saved entries from first to before last. */
	public static String[] lines(int first, int last) {
		java.util.Vector lines = new java.util.Vector();
		// With no entries the result is empty; last is clipped to the entry count, so
		// Integer.MAX_VALUE takes them all.
		for (int i = first; Registry.entries != null && i < last && i < Registry.entries.length; i++) {
			short[][] table = Registry.entries[i].table;
			for (int j = 0; j < table.length; j++) {
				// Record takes slots 0 and 1, the entry index, then slot 2, in the order the
				// reader stored them.
				lines.addElement(new Record(table[j][0], table[j][1], (byte) i, (byte) table[j][2]).describe());
			}
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}

	/** The stage of the detail list: every saved stat line, the save's version under the count. */
	private static Stage stage() {
		Stage stage = new Stage();
		stage.id = 1;
		String[] lines = lines(0, Integer.MAX_VALUE);
		for (int i = 0; i < lines.length; i++) {
			Entry entry = new Entry();
			entry.name = lines[i];
			stage.details.items.add(entry);
		}
		stage.details.count = lines.length;
		// The version is 0 unless a save was read with upgrading on.
		Strings.subtitle = Strings.versionLabel + " " + ErrorLog.saveVersion;
		return stage;
	}

	private void open(int row) {
		if (row == 0) {
			App.instance.show(new Step((byte) 0, stage()));
		} else if (row == 1) {
			App.instance.show(new TitleMenu(this));
		} else if (row == 2) {
			String[] lines = lines(0, 1);
			// 16 narrower than the screen, drawn at x 8; 8 plus 13 a line, so 3 lines give 47.
			Tooltip shown = new Tooltip("", (byte) 0, (short) (App.instance.width - 16), (short) (8 + 13 * lines.length), (byte) 0);
			shown.item = new Item();
			t.cache.Entry icon = item.findGlyph();
			// A glyph not yet cached leaves the icon null.
			shown.item.icon = icon == null ? null : icon.image;
			shown.lines = lines;
			tooltip = shown;
			// Hides after 3 s; a key or a tap closes it sooner.
			DelayedAction.schedule(new Runnable() {
				public void run() {
					tooltip = null;
				}
			}, 3000);
		}
	}

	/** A soft key presses its tab: 0 left, 2 right. */
	public void softKey(int side) {
		// The soft-key sides 0 and 2 are tab indices.
		pressTab(side);
	}

	/** Lights the tab and dispatches its action. */
	private void pressTab(int tab) {
		for (int i = 0; i < 3; i++) {
			// Only the pressed tab sees Config.active true while the chains handle the event.
			Config.active = i == tab;
			tabs[i].onEvent(tabs[i]);
		}
		// Restored to true, the state the constructor left it in.
		Config.active = true;
		dispatcher.dispatch((byte) tab, new Node((byte) tab));
	}

	public void handleInput() {
		if (tooltip != null && (keyEvents[5] || Gui.clicked)) {
			// a key or a tap closes the tooltip
			tooltip = null;
			clearKeyEvent(5);
			Gui.clicked = false;
		}
		// refreshes changes only when the keys moved the selection; only then is the list synced.
		int moved = keys.refreshes;
		keys.advance();
		if (keys.refreshes != moved) {
			list.selectedIndex = keys.counter;
			// Scrolls so the selected row's bottom is in view: row 2 of height 26 in a 60-high
			// list scrolls to 18.
			list.scrollBar.update(Math.max(0, (keys.counter + 1) * list.rowHeight - list.listHeight), list.scrollBar.maxOffset);
		}
		if (keys.state == 1) {
			// Reset first, so a selection opens only once.
			keys.state = 0;
			open(list.selectedIndex);
		}
		// Already cleared if it closed a tooltip, so that press does not also press the middle
		// tab.
		if (keyEvents[5]) {
			clearKeyEvent(5);
			pressTab(1);
		}
		int width = App.instance.width;
		if (Gui.clicked && Gui.clickY >= App.instance.height - BAR) {
			// Thirds of the width; min keeps any x at or past the width on the last tab.
			pressTab(Math.min(2, Gui.clickX * 3 / width));
			Gui.clicked = false;
		} else if (Gui.clicked && Gui.clickY < MAP) {
			// Screen to world: the tap plus the camera position.
			walker.targetX = Gui.clickX + camera.posX;
			walker.targetY = Gui.clickY + camera.posY;
			Gui.clicked = false;
		}
		int selected = list.selectedIndex;
		// A tap may move the selection here, so the keys' counter is synced back.
		list.runSteps();
		if (list.selectedIndex != selected) {
			keys.counter = list.selectedIndex;
		}
		if (list.opened >= 0) {
			int row = list.opened;
			// Cleared before opening, so the row opens once.
			list.opened = -1;
			open(row);
		}
		// Any unused click is dropped, so it does not carry into the next frame.
		Gui.clicked = false;
	}

	public void update() {
		// The player walks to its target, then now and then picks a new one; the drifter lifts it.
		if (walker.step() && RandomUtil.nextInt(80) == 0) {
			// Keeps the new target 12 from the sides, 24 below the top and 8 above the bottom.
			walker.targetX = RandomUtil.range(12, WORLD_WIDTH - 12);
			walker.targetY = RandomUtil.range(24, WORLD_HEIGHT - 8);
		}
		player.x = walker.x;
		player.y = walker.y;
		drifter.advance();
		// Ten times the drifter's position, upward; paint divides by 10 again.
		player.elevation = -drifter.position * 10;
		pet.update();
		// Centres the camera on the player; the limits set in the constructor bound it.
		camera.update(player.x - App.instance.width / 2, player.y - MAP / 2);
		camera.update();
		item.pending = ResourceLoader.getInstance().requests.size();
		item.queued = Poller.secondary.size();
		since.format();
	}

	public void paint(Painter g) {
		int width = App.instance.width, height = App.instance.height;
		// The map is clipped to its strip, so world drawing does not spill below it.
		g.setClipRect(0, 0, width, MAP);
		g.setColor(0x5E8C4A);
		g.fillRect(0, 0, width, MAP);
		// Draws in world coordinates; the matching translate below must undo this before the
		// status lines.
		g.translate(-camera.posX, -camera.posY);
		t.game.Level.paint(g);
		if (Session.layer != null) {
			Session.layer.draw(g, 150, 40, 0, 0);
		}
		player.drawShadow(g, player.x, -3, 1);
		g.setColor(0x2040C0);
		g.fillRoundRect(player.x - 5, player.y - 18 - player.elevation / 10, 10, 16);
		pet.draw(g);
		g.translate(camera.posX, camera.posY);
		Screen.resetClip(g);
		g.drawRotatedBox(2, 2, width - 4, MAP - 4, 0x224466);

		g.setColor(0xF3E2C0);
		g.fillRect(0, MAP, width, LIST_TOP - MAP);
		g.setColor(0x3B2411);
		// A title is shown only when the selected index is in range; otherwise none is appended.
		String title = MenuState.selectedIndex >= 0 && MenuState.selectedIndex < Titles.count() ? " [" + Titles.titles.elementAt(MenuState.selectedIndex) + "]" : "";
		BitmapFont.regular.drawString(g, Strings.nameLabel + " " + panel.label + title, 4, MAP + 3, 0);
		BitmapFont.regular.drawString(g, Strings.levelLabel + " " + GameData.getInstance().level + "   " + since.result, 4, MAP + 17, 0);
		// Drawn only while the watched start is still pending.
		if (Launcher.watched != null && Launcher.watched.pending) {
			Launcher.countdown.drawElapsed(g, BitmapFont.regular, 24, MAP + 31);
		}
		// Clips to the 30 by 30 cell, the Encoder's size.
		g.setClipRect(width - 34, MAP + 3, 30, 30);
		item.draw(g, width - 34, MAP + 3, 0);
		Screen.resetClip(g);
		String caption = item.getCaption((byte) 107).value;
		g.setColor(0x3B2411);
		// Right-anchored 4 pixels left of the cell; a null caption draws as empty.
		BitmapFont.regular.drawString(g, caption == null ? "" : caption, width - 38, MAP + 31, 1);

		g.setColor(0xF3E2C0);
		g.fillRect(0, LIST_TOP, width, height - LIST_TOP);
		list.paint(g);
		bar.visit(g);
		if (tooltip != null) {
			tooltip.draw(g, 8, LIST_TOP + 4, 0);
			tooltip.draw(g, 8, LIST_TOP + 4);
		}
	}
}
