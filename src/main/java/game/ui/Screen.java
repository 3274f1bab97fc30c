package game.ui;

import game.core.Option;
import game.core.StepCommand;
import game.data.Config;
import game.graphics.ResourceLoader;
import game.hud.Clock;
import game.hud.Countdown;
import game.packets.Packet;
import game.screen.ClanBadgeScreen;
import game.screen.Navigator;
import game.sprites.BoxLabel;
import game.timer.TimerDisplay;
import game.world.Player;
import game.world.World;

/**
 * What the canvas shows: each frame it passes the keys to the current screen (refresh), updates
 * it and paints it. A plain Screen is the main screen: over its background and logo it
 * lists the player's items (each opens its item window) and the screens that nothing else opens;
 * up and down select a row, fire or a tap opens it. Its top row shows the time left of the day and
 * of the hour; below the list, the selected item's cell and label. Holds the screen's size.
 */
public class Screen {
	/**
	 * Shared by every screen; HomeState and World read them too.
	 */
	public static int width, height, centerX, centerY;
	/**
	 * Row r starts at TOP + r * ROW_HEIGHT, so row 2 starts at 48, and a tap at y falls on row (y
	 * - 18) / 15.
	 */
	public static final int ROW_HEIGHT = 15, TOP = 18;
	/** The rows after the items. */
	private static final String[] SCREENS = { "ProgressDialog", "Danh hi\u1ec7u", "HonorPanel", "X\u00e1c nh\u1eadn",
			"ClanBadgeScreen", "MenuImages", "FrameRenderer", "World" };
	/**
	 * items and commands are parallel arrays of one length; selected runs from 0 to items.length +
	 * SCREENS.length - 1.
	 */
	public Page[] items;
	public StepCommand[] commands;
	public int selected;
	/**
	 * Static, so both times left carry over from one main screen to the next.
	 */
	public static final Countdown dayLeft = new Countdown();
	public static final TimerDisplay hourLeft = new TimerDisplay();
	private ShapeBuilder shape;

	/** The main screen: reads the player's items, titles and potions from the game data. */
	public static Screen createMain() {
		Screen screen = new Screen();
		ObjectList data = Utils.read("item");
		// There is one item per "item" line, and each line is "id;name;info;description line;...".
		screen.items = new Page[data.size()];
		screen.commands = new StepCommand[data.size()];
		for (int i = 0; i < data.size(); i++) {
			// A line with fewer than three fields, or with a non-numeric id, throws here.
			String[] fields = Utils.split((String) data.elementAt(i), ';');
			Page page = screen.items[i] = new Page(Integer.parseInt(fields[0]), new ItemTemplate(fields[1], fields[2]));
			for (int j = 3; j < fields.length; j++) {
				page.template.lines.addElement(new TextLine(fields[j]));
			}
			page.icon = ResourceLoader.load((short) page.id, ResourceLoader.defaultPack, (short) 4500).image;
			screen.commands[i] = new StepCommand((short) 0, (short) page.id, fields[1], fields[2], new short[0]);
		}
		// At least one item line is required: item 0 also backs the row right after the items.
		Page first = screen.items[0];
		// Drawn for the row right after the items, which shows item 0.
		screen.shape = new ShapeBuilder((short) 0, (short) first.id, first.template.name, first.template.info, new short[0]);
		data = Utils.read("title");
		for (int i = 0; i < data.size(); i++) {
			// Appends to the shared list; it is not cleared first.
			TitleList.titles.addElement(data.elementAt(i));
		}
		// The first "potions" value; if there is none, this throws.
		Player.potionCount = Integer.parseInt((String) Utils.read("potions").elementAt(0));
		return screen;
	}

	/** The background and the logo. */
	public static void drawBackground(GameGraphics g) {
		g.setColor(0x12304A);
		g.fillRect(0, 0, width, height);
		g.drawImage(Images.phaseImage, centerX, centerY, 3);
	}

	/** Paints the main screen: the background, the logo, the times left, the rows and the selected item. */
	public void paint(GameGraphics g) {
		drawBackground(g);
		// the day and the hour end on the clock of the loop; each starts again when it runs out
		if (dayLeft.remaining <= 0 && Clock.nowMillis > 0) {
			// Seconds left to the next multiple of 86400. For example, nowMillis 90,061,000 is
			// 90061 s, 90061 % 86400 = 3661, so 82739 are left.
			dayLeft.reset((int) (86400 - Clock.nowMillis / 1000 % 86400));
		}
		if (hourLeft.seconds <= 0 && Clock.nowMillis > 0) {
			// Same as the day: 90061 % 3600 = 61, so 3539 seconds are left in the hour.
			hourLeft.update((int) (3600 - Clock.nowMillis / 1000 % 3600));
		}
		dayLeft.tick();
		hourLeft.update();
		dayLeft.drawWithHours(g, GameFont.digitFont, 4, 2);
		hourLeft.drawTime(g, GameFont.digitFont, width - 24, 2);
		// An item row shows that item, and the row right after the items shows item 0. Every other
		// screen row gives -1 and draws no item.
		int item = selected < items.length ? selected : selected == items.length ? 0 : -1;
		if (item >= 0 && Config.isValid()) {
			// Just below the last row: with 3 items, 18 + 11 * 15 + 4 = 187.
			int y = TOP + (items.length + SCREENS.length) * ROW_HEIGHT + 4;
			if (selected < items.length) {
				// Item rows draw their command; the row after the items draws the shape built from
				// item 0.
				commands[item].render(g, 16, y + 20, 0);
			} else {
				shape.draw(g, 16, y + 20, 0);
			}
			BoxLabel label = new BoxLabel(items[item].template.name, (byte) 0, (short) 120, (short) 40, (byte) 6);
			label.item = items[item];
			// Options come from the same source that was drawn, so the labels match the cell.
			ObjectList options = selected < items.length ? commands[item].buildOptions((byte) commands[item].typeCode) : shape.buildOptions((byte) shape.typeCode);
			label.labels = new String[options.size()];
			for (int i = 0; i < options.size(); i++) {
				label.labels[i] = ((Option) options.elementAt(i)).name;
			}
			label.draw(g, 34, y, 0);
			new Packet((short) items[item].id, (short) 0, 0).draw(g, width - 16, y + 20, 0, 0);
		}
		// Item rows first, then SCREENS in order.
		for (int row = 0; row < items.length + SCREENS.length; row++) {
			int y = TOP + row * ROW_HEIGHT;
			if (row == selected) {
				g.setColor(0x8A5A2B);
				g.fillRect(2, y, width - 4, ROW_HEIGHT);
			}
			GameFont.normalFont.drawText(g, row < items.length ? items[row].template.name : SCREENS[row - items.length], 8, y + 1, 0);
		}
	}

	/**
	 * The main screen has no per-frame work; subclasses override this.
	 */
	public void update() {
	}

	/** Up and down select a row (past either end to the other), fire or a tap on a row opens it. */
	public void refresh() {
		int rows = items.length + SCREENS.length;
		if (GameCanvas.isKeyPressed(1)) {
			// With wrap, up from row 0 goes to the last row and down from the last goes to row 0.
			selected = Utils.clamp(selected - 1, rows - 1, true);
		} else if (GameCanvas.isKeyPressed(3)) {
			selected = Utils.clamp(selected + 1, rows - 1, true);
		}
		if (GameCanvas.pressed && GameCanvas.pressY >= TOP && GameCanvas.pressY < TOP + rows * ROW_HEIGHT) {
			// A tap selects and opens in the same frame; pressY 50 gives row (50 - 18) / 15 = 2.
			selected = (GameCanvas.pressY - TOP) / ROW_HEIGHT;
			open(selected);
		} else if (GameCanvas.isKeyPressed(5)) {
			open(selected);
		}
	}

	/** Opens the screen of this row, with what it needs. */
	public void open(int row) {
		// Cleared before any screen is opened.
		Navigator.instance.detail = null;
		Screen screen;
		// The branches follow the order of SCREENS: row items.length + k opens the k-th name, so
		// both must change together.
		if (row < items.length) {
			screen = new MainWindow((byte) row, items[row]);
		} else if (row == items.length) {
			screen = new ProgressDialog((byte) 0, items[0]);
		} else if (row == items.length + 1) {
			screen = new TitleScreen(this);
		} else if (row == items.length + 2) {
			screen = new HonorPanel(this);
		} else if (row == items.length + 3) {
			StateMachine panel = new StateMachine();
			panel.open();
			screen = panel;
		} else if (row == items.length + 4) {
			ClanBadgeScreen badges = new ClanBadgeScreen();
			// The first "badges" value as a short; if it is missing or not a number, this throws.
			badges.state.maxCount = Short.parseShort((String) Utils.read("badges").elementAt(0));
			screen = badges;
		} else if (row == items.length + 5) {
			MenuImages images = new MenuImages();
			images.loadImages();
			screen = images;
		} else if (row == items.length + 6) {
			FrameRenderer wheel = new FrameRenderer();
			// Potion and panel are centred, with the panel 12 px above the centre and the potion
			// 36 px above the bottom.
			wheel.potionX = wheel.panelX = centerX;
			wheel.panelY = centerY - 12;
			wheel.potionY = height - 36;
			screen = wheel;
		} else {
			// World.open clears the shared entity list and fills it again.
			screen = World.open();
		}
		GameCanvas.showScreen(screen);
	}

	public void reset() {
	}

	/** A frame the server sent, while this screen is shown. */
	public void receive(byte type, byte[] body) {
	}

	/** A button of this screen was pressed: on the main screen, back (the right soft key) opens the text input, the badge count box. */
	public void handleAction(int id, int index) {
		if (id == -1) {
			// The cast below expects the badge screen just opened to be the current view.
			open(items.length + 4);
			((ClanBadgeScreen) GameView.instance.current).onCommandPointer(1, 0);
		}
	}
}
