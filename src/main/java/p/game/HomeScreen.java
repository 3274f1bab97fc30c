package p.game;

import java.io.DataInputStream;
import java.io.IOException;

import p.core.Countdown;
import p.core.Globals;
import p.core.Settings;
import p.engine.GameCanvas;
import p.engine.Layout;
import p.engine.OptionSelector;
import p.engine.Options;
import p.engine.PhaseHolder;
import p.engine.PhaseRunner;
import p.engine.RunnerPart;
import p.entry.Icon;
import p.graphics.GraphicsWrapper;
import p.gui.Entries;
import p.gui.PhaseStep;
import p.levels.LevelTable;
import p.menu.MenuScreen;
import p.net.Connection;
import p.render.BorderPainter;
import p.save.Diagnostics;
import p.screens.Client;
import p.screens.ItemQueue;
import p.screens.StepScreen;
import p.screens.Strings;
import p.settings.ModSettings;
import p.steps.Step;
import p.steps.StepTable;
import p.steps.StepValue;
import p.steps.Steps;
import p.streams.StepStreams;
import p.ui.Forms;
import p.ui.Info;
import p.ui.Overlay;
import p.ui.Owner;
import p.ui.Panel;
import p.ui.Panels;
import p.ui.PhaseController;
import p.ui.ScreenHost;
import p.ui.Selection;
import p.ui.TextList;
import p.ui.TitleView;
import p.ui.Titles;
import p.util.TimerCallback;

/**
 * The home screen, shown once loading is done: a list of the screens that nothing else opens, by
 * the titles their code has (up/down or a tap selects a row, fire opens it), and a status box under
 * it. It hands each received answer to the screen it fills, runs the world tick, and takes the
 * right soft key: the name input on home, on the titles panel and on the item dialog (which keep
 * their own back), back home on the other screens.
 */
public final class HomeScreen extends Screen {
	/**
	 * These are row indexes into ROWS; a new screen needs both a constant and a title at the same
	 * position.
	 */
	public static final int LIST = 0, TITLES = 1, ITEMS = 2, MENU = 3, CONTROLLER = 4, HOVER = 5, OPTIONS = 6;
	/**
	 * The order must match the constants above, because rows are drawn and opened by index.
	 */
	public static final String[] ROWS = { "Danh sách", "Danh hiệu", Strings.defaultTitle, "Menu", Info.NAME,
			"PhaseStep", "OptionSelector" };
	/** A short message over the status box; a timer clears it. */
	public static String toast;

	/** The row whose screen is shown, or -1 while home is. */
	public int open = -1;
	public final Phase list;
	public TitleView titles;
	public StepScreen items;
	public final MenuScreen menu = new MenuScreen();
	public PhaseController controller;
	public PhaseStep hover;
	public final OptionSelector options = new OptionSelector();
	public final BorderPainter cards = new BorderPainter();
	public final PhaseRunner world = new PhaseRunner();
	/** The name input; the primary panel's view is the name line of the status box. */
	public final Owner input = new Owner();
	public final TextList status = new TextList("Tên", (byte) 0, (short) 0, (short) 0, (byte) 0);
	/** How long ago the entry list last came. */
	public final Countdown updated = new Countdown("Danh sách", (byte) 0);

	public HomeScreen(Phase list) {
		super("Hải Tặc Sea", (byte) 0);
		this.list = list;
		// Fire (key 5) presses this button in Screen.update, which opens the selected row.
		defaultButton = new Button(null, 0, this);
		Panels.primary.view.target = this;
		// the step the option selector hands its choice to
		Steps.add(new Step((byte) 0));
		// The child hands the selection, cast to a byte, to step 0 and returns the selector to
		// phase 0 at once. The cast keeps indexes only up to 127.
		options.child = new RunnerPart() {
			public void run() {
				new StepTable().put((byte) 0, new StepValue((byte) owner.selection));
				owner.phase = 0;
			}
		};
		// The child's run reads owner, so owner must be set before the selector first runs it.
		options.child.owner = options;
	}

	/** Opens the screen of a row. */
	public final void open(int row) {
		// Keys are cleared so the press that opened a row does not also act on the new screen.
		clearKeys();
		if (row == LIST) {
			// the list asks for its rows when shown
			list.handleAction(1, 0);
		} else if (row == TITLES) {
			showTitles();
			Panels.secondary = new Panel();
			Panels.secondary.view.target = titles;
			Panels.secondary.view.list = Titles.list;
			// the titles come in a long frame
			Connection.getInstance().request((byte) -39);
		} else if (row == ITEMS) {
			items = StepScreen.instance = new StepScreen((byte) 0, null, "");
			items.fillSlots();
			items.layoutItems();
		} else if (row == MENU) {
			menu.position = StepScreen.instance != null ? StepScreen.instance.selectedIndex : 0;
			menu.buildMenu();
		} else if (row == CONTROLLER) {
			// the value of the settings form decides whether the handler is offered
			Globals.setting = ModSettings.getInstance().savedValue;
			Settings.enabled = Settings.isValid();
			Overlay.opened = false;
			// a phase offset of -5/8 of the width centres the handler
			controller = new PhaseController(-Layout.width * 5 / 8);
		} else if (row == HOVER) {
			hover = new PhaseStep();
			hover.x = 10;
			hover.child = new TextList("", (byte) 0, (short) 0, (short) 0, (byte) 0);
		} else if (row == OPTIONS && Options.count() == 0) {
			for (int i = 0; i < LevelTable.count(); i++) {
				p.data.Entry card = new p.data.Entry();
				card.icon = new Icon();
				card.icon.name = "Cấp " + LevelTable.row(i)[0];
				Options.list.add(card);
			}
		}
		// shown once it has what it needs
		open = row;
	}

	private void showTitles() {
		titles = new TitleView(new ScreenHost());
		if (Panels.secondary != null) {
			Panels.secondary.view.target = titles;
		}
	}

	public final void back() {
		clearKeys();
		open = -1;
	}

	private static void clearKeys() {
		for (int i = 0; i < GameCanvas.keyPressed.length; i++) {
			GameCanvas.keyPressed[i] = false;
		}
	}

	/** Whether the right soft key opens the name input here, else it goes back home. */
	public final boolean takesInput() {
		return open == -1 || open == TITLES || open == ITEMS;
	}

	/** Opens the name input for the panel shown: home, the titles panel or the item dialog. */
	public final void edit() {
		if (open == ITEMS) {
			// the form panel: the text input edits the item dialog's selection
			Forms.dismissed = true;
			Selection selection = Forms.getPanel().selection;
			selection.name = items.selectedItem != null ? items.selectedItem.title : "";
			selection.panel = items;
			input.edit(Client.popup.title);
		} else {
			input.edit(open == TITLES ? titles.title : "Tên");
		}
	}

	/** Shows a short message; a timer clears it after three seconds. */
	public static void say(String text) {
		toast = text;
		TimerCallback.after(3000);
	}

	/** Applies a received answer to the screen it fills. */
	public final void handle(StepStreams packet) {
		DataInputStream in = packet.getInput();
		try {
			// Answers are told apart by step: 2 is the entry list, 1 is its items, and -39 is the
			// titles.
			if (packet.step == 2) {
				list.load(in);
				// The age countdown is refreshed only once startTime is non-negative, so setting
				// it starts the countdown.
				updated.startTime = Timing.currentMillis;
			} else if (packet.step == 1) {
				ItemQueue.load(in);
				// the items of the entry just selected
				if (open == LIST) {
					// The items screen opens only while the list is shown; the same answer after
					// leaving it opens nothing.
					open(ITEMS);
				}
			} else if (packet.step == -39) {
				Titles.load(in);
				// The titles view is rebuilt here only while its screen is open.
				if (open == TITLES) {
					showTitles();
				}
			}
		} catch (IOException e) {
			// an answer in another form (the stand-in's "ok:" echo) changes nothing
		}
	}

	public final void handleAction(int id, int param) {
		// The id is ignored, so any action opens the selected row.
		open(selectedIndex);
	}

	public final void update() {
		// The world runs mode 0 on the home list and mode 1 on any opened screen.
		world.mode = open < 0 ? 0 : 1;
		world.tick();
		Panels.current = PhaseHolder.current == p.engine.Phase.PRIMARY ? Panels.primary : Panels.secondary;
		if (updated.startTime >= 0) {
			updated.refresh();
		}
		if (open == LIST) {
			list.update();
			list.handlePointer();
			list.animate();
		} else if (open == TITLES) {
			// The view is rebuilt whenever its row count differs from the loaded titles.
			if (titles.list.size() != Titles.count()) {
				// a title was committed
				showTitles();
			}
			titles.update();
			if (titles.closed) {
				back();
			}
		} else if (open == ITEMS) {
			items.update();
			if (items.dismissed) {
				back();
			}
		} else if (open == MENU) {
			// Key 5 or a tap anywhere closes the menu.
			if (GameCanvas.keyPressed[5] || GameCanvas.pointerPressed) {
				back();
			}
		} else if (open == CONTROLLER) {
			// The && binds tighter than ||, so this fires on key 5 alone or on a tap inside the
			// handler's 20-pixel-high band.
			if (GameCanvas.keyPressed[5] || GameCanvas.pointerPressed
					&& GameCanvas.pointerIn(controller.handler.x, controller.handler.y, controller.handler.width, 20)) {
				// The key is cleared before the press so the handler is pressed once.
				GameCanvas.clearKey(5);
				controller.handler.press();
			}
			if (controller.released) {
				back();
			}
		} else if (open == HOVER) {
			hover.update();
			// -1 means nothing is hovered; the index must stay below the Entries list size.
			if (hover.selectedIndex >= 0) {
				((TextList) hover.child).lines = new String[] { String.valueOf(Entries.list.get(hover.selectedIndex)) };
			}
		} else if (open == OPTIONS) {
			options.run();
		} else {
			// Key 2 moves up and key 8 moves down, clamped instead of wrapped, so row 0 stays at
			// 0.
			if (GameCanvas.keyPressed[2]) {
				GameCanvas.clearKey(2);
				selectedIndex = Math.max(0, selectedIndex - 1);
			} else if (GameCanvas.keyPressed[8]) {
				GameCanvas.clearKey(8);
				selectedIndex = Math.min(ROWS.length - 1, selectedIndex + 1);
			}
			if (GameCanvas.pointerPressed && GameCanvas.pointerIn(0, 4, p.loader.Screen.width, ROWS.length * 18)) {
				// Rows are 18 pixels apart from y 4. For example, a tap at y 40 gives (40 - 4) /
				// 18 = row 2.
				selectedIndex = (GameCanvas.pointerY - 4) / 18;
				open(selectedIndex);
				// The return skips super.update, so a fire key held in the same frame does not
				// open a second time.
				return;
			}
			super.update();
		}
	}

	public final void paint(GraphicsWrapper g) {
		if (open == LIST) {
			list.paint(g);
		} else if (open == TITLES) {
			titles.paint(g);
		} else if (open == ITEMS) {
			items.paint(g);
		} else if (open == MENU) {
			Client.popup.paint(g);
		} else if (open == CONTROLLER) {
			controller.paint(g);
		} else if (open == HOVER) {
			hover.paint(g);
		} else if (open == OPTIONS) {
			options.paint(g, cards);
		} else {
			for (int i = 0; i < ROWS.length; i++) {
				// Boxes are 16 pixels tall on an 18-pixel pitch, which leaves a 2-pixel gap
				// between them.
				Ui.drawBox(g, 10, 4 + i * 18, p.loader.Screen.width - 20, 16, i == selectedIndex);
				g.setColor(0x000000);
				Fonts.small.drawString(g, ROWS[i], p.loader.Screen.centerX, 6 + i * 18, 2);
			}
			Step chosen = (Step) Steps.get(0);
			Object name = Panels.primary.view.updated;
			status.lines = new String[] { "Tên: " + (name != null ? name : "-") + (Titles.shown != null ? " - " + Titles.shown : ""),
					updated.message + ": " + (updated.startTime >= 0 ? updated.timeText : "-"),
					(chosen.value != null ? "Cấp " + LevelTable.row(chosen.value.value)[0] + " · " : "") + "Dữ liệu "
							+ Diagnostics.upgradeValue };
			// The box sits 62 pixels above the bottom; the toast line at 78 above lies over it.
			status.draw(g, 8, p.loader.Screen.height - 62, 0);
		}
		// The toast is painted last, on top of every screen.
		if (toast != null) {
			g.setColor(0xFFFFFF);
			g.fillRect(8, p.loader.Screen.height - 78, p.loader.Screen.width - 16, 14);
			g.setColor(0xB62222);
			Fonts.small.drawString(g, toast, p.loader.Screen.centerX, p.loader.Screen.height - 78, 2);
		}
	}
}
