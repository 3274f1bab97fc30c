package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import app.client.Point3;
import app.core.Clock;
import app.core.EntryTable;
import app.core.StepNode;
import app.core.Sweeper;
import app.command.Request;
import app.dialogs.PhaseResultDialog;
import app.entries.Entries;
import app.emit.Caption;
import app.emit.ExpressionEmitter;
import app.game.Effect;
import app.game.EffectManager;
import app.game.ImageCache;
import app.game.Potion;
import app.game.PotionIconUpdater;
import app.glyph.Glyph;
import app.gfx.ImageHolder;
import app.layout.GridLayoutHelper;
import app.loading.Display;
import app.loading.Scene;
import app.machine.BaseState;
import app.machine.Handler;
import app.model.Accumulator;
import app.model.StepConfig;
import app.net.ScreenManager;
import app.phase.PhaseState;
import app.phase.PhaseStep;
import app.phase.PhaseTask;
import app.phase.StateHost;
import app.pipeline.Pipeline;
import app.rules.Rule;
import app.screens.BaseHandler;
import app.screens.Input;
import app.screens.Limits;
import app.slots.SlotTable;
import app.status.ElapsedTimer;
import app.steps.StepRunner;
import app.steps.Task;
import app.steps.Tasks;
import app.timer.Countdown;
import app.widgets.Frame;
import app.worker.Worker;

/**
 * A panel the home screen opens, as the current screen, by its entry's title: the three item-select
 * panels (a list; select shows the item's info dialog, select again closes it), the pointer column
 * of item cells (a tap uses the item), the potion panel (select opens a potion, left stores one), the view and base
 * states, the download worker (a tap on its button stops it, select starts it again) and the task
 * queue with its step node. The right soft key returns home.
 */
public final class PanelScreen extends BaseScreen implements Handler {
	/**
	 * Indexed by kind, so kind must run from 0 to 7; render reads the title from here.
	 */
	public static final String[] TITLES = { "phase.PhaseHandler", "PhaseDialogHandler", "PhaseResultDialog",
			"screens.PhaseHandler", "TurtleProgram", "ViewState", "Worker", "StepRunner" };
	/**
	 * Every kind up to LIST_RESULT (0, 1 and 2) is a select panel.
	 */
	public static final int LIST_RESULT = 2, COLUMN = 3, POTION = 4, STATES = 5, WORKER = 6, STEPS = 7;
	public final int kind;
	/**
	 * Taken when the panel is made, so a later size change does not move its layout.
	 */
	private final int width = Display.width, height = Display.height;

	/** The item-select panels: the list, its scroll, the handlers and the info dialog's frames. */
	public int selected;
	public final PhaseSetup list = new PhaseSetup();
	public final GridLayoutHelper grid = new GridLayoutHelper();
	public final PhaseTask scroll = new PhaseTask();
	public final app.phase.PhaseHandler phases = new app.phase.PhaseHandler();
	public final PhaseDialogHandler dialogs = new PhaseDialogHandler();
	public final PhaseResultDialog results = new PhaseResultDialog();
	public final ExpressionEmitter frame = new ExpressionEmitter();
	public final PhaseStep step = new PhaseStep();
	public final ElapsedTimer chosen = new ElapsedTimer("chosen", (byte) 0);
	/** The info dialog shown, or null. */
	public InfoPanel info;
	public String infoTitle;

	/** The pointer column: its item cells, counts, marks and cooldown gauges. */
	public final app.screens.PhaseHandler column = new app.screens.PhaseHandler();
	public Pipeline[] cells;
	public Rule[] counts;
	public Node[] marks;
	public Glyph[] used;
	/**
	 * The last row the column acted on; -1 until the first tap.
	 */
	private int hovered = -1;

	/** The potion panel and the opening of a potion. */
	public final TurtleProgram panel = new TurtleProgram();
	public final PotionIconUpdater potion = new PotionIconUpdater();
	public final Countdown since = new Countdown("potion", (byte) 0);
	public final Vector movers = new Vector();

	public final ViewState view = new ViewState(0);
	public final BaseState state = new BaseState();
	public String unbound = "";

	public final Worker worker = new Worker();
	public final Accumulator progress = new Accumulator(0, 0);

	public final StepRunner runner = new StepRunner();
	public final Vector queue = new Vector();
	public final StepNode node = new StepNode((short) 10, "step");
	public final app.core.Entry entry = new app.core.Entry((byte) 3, (short) 10);
	public final Request request = new Request();

	public PanelScreen(int kind) {
		this.kind = kind;
		if (kind <= LIST_RESULT) {
			// Centred across the screen; list and grid share a left and top, so the kinds draw in
			// the same place.
			list.left = grid.mLeft = (width - list.width) / 2;
			list.top = grid.mBegin = 24;
			// Rows are built once from the items present now; items added later do not show.
			for (int i = 0; i < StateHost.items.size(); i++) {
				Row row = new Row(((PhaseState) StateHost.items.elementAt(i)).name);
				list.rows.add(row);
				grid.mItems.add(row);
			}
			// Marks a panel as open; the right soft key sets it back to NONE.
			Layer.active = 1;
			select(0);
		} else if (kind == COLUMN) {
			// the bar has the slots of layout kind 0, as many as there are items at most
			int n = Math.min(StateHost.items.size(), new SlotTable(0).slots.length);
			Entries.rows = n;
			// Left edge of the column's frame; render places the cells from it.
			BaseHandler.FRAME_BASE = 20;
			column.child = new BaseHandler();
			cells = new Pipeline[n];
			counts = new Rule[n];
			marks = new Node[n];
			used = new Glyph[n];
			for (int i = 0; i < n; i++) {
				PhaseState item = (PhaseState) StateHost.items.elementAt(i);
				cells[i] = new Pipeline((short) item.id, (short) item.id, item.name, item.name);
				counts[i] = new Rule((short) item.id, (short) i, item.name, item.name, new short[0]);
				// Each item starts with two uses.
				counts[i].count = 2;
				// Made unmarked (0); tick swaps in a 103 node for the hovered row.
				marks[i] = new Node((short) 0, (short) -1, item.name, (byte) 0);
				used[i] = new Glyph((short) 0, (short) 0, item.name, (byte) 0);
			}
		} else if (kind == POTION) {
			ImageHolder halves = ImageCache.get("potion.png");
			ImageHolder spin = ImageCache.get("potionspin.png");
			ImageHolder back = ImageCache.get("potionbg.png");
			// The images are set only when all three have loaded; otherwise params stays null.
			if (halves != null && spin != null && back != null) {
				panel.params = new javax.microedition.lcdui.Image[] { halves.image, spin.image, back.image };
			}
			panel.labelPrefix = new Base();
			// Shows the potions left, and tick refreshes it each frame.
			panel.labelPrefix.suffix = String.valueOf(potions);
			panel.pattern = new int[] { 0, 1 };
			panel.table = new int[] { 0, 1 };
			// The spin centre is the screen centre: 240 by 320 gives 120, 160.
			panel.baseAngle = panel.angleA = potion.centerX = width / 2;
			panel.angleB = potion.centerY = height / 2;
			panel.stepCount = 30;
			// Player at bottom left and target at bottom right, both 20 pixels in.
			potion.player = new Point3(20, height - 20, 0);
			potion.target = new Point3(width - 20, height - 20, 0);
		} else if (kind == WORKER) {
			Worker.initialize();
			// Starts ready, so progress advances from the first tick.
			Worker.ready = true;
			worker.timer.buttonX = width / 2;
			worker.timer.buttonY = height / 2;
			progress.stepA = 1;
			progress.stepB = 512;
		} else if (kind == STEPS) {
			runner.start();
			// The entry joins the shared table each time a steps panel is made.
			EntryTable.entries.add(entry);
		}
	}

	/** Selects a row of the item list and scrolls it into view. */
	private void select(int index) {
		// One index drives the list marker, the grid cursor and the scroller, so they stay in
		// step.
		selected = list.markerIndex = grid.mCursorOffset = scroll.selectedIndex = index;
		scroll.configure();
		// The scroll comes from the configured scroller and is shared through ListState, which
		// BaseView rows use.
		ListState.scrollOffset = grid.mScroller.mOffset = scroll.listView.scroll;
	}

	/** Action 7 on the selected item, through the panel's handler; the dialog it registers is shown. */
	private void choose() {
		// The shown panel before the action; a different one afterwards means the handler opened a
		// dialog.
		Object shown = Client.menuRegistry.shown;
		String name = ((PhaseState) StateHost.items.elementAt(selected)).name;
		// Each select kind sends action 7 through its own handler.
		if (kind == 0) {
			phases.onPhaseChanged(7, selected);
			phases.refresh();
			infoTitle = phases.currentState == null ? null : phases.currentState.name;
		} else if (kind == 1) {
			dialogs.infoText = name;
			dialogs.dispatch(7, selected);
			dialogs.dispatch();
			infoTitle = dialogs.infoText;
		} else {
			results.infoText = name;
			results.onActivityResult(7, selected);
			results.checkResult();
			infoTitle = results.infoText;
		}
		if (Client.menuRegistry.shown != shown) {
			// The handler has to register an InfoPanel, or this cast throws.
			info = (InfoPanel) Client.menuRegistry.shown;
			// The dialog's elapsed text counts from now.
			chosen.startTime = Clock.now;
			Caption.text = "Th\u00f4ng tin";
		}
	}

	public final void tick() {
		if (kind <= LIST_RESULT) {
			chosen.formatElapsed();
		} else if (kind == COLUMN) {
			// Comparing before and after refresh acts only when the hovered row changes, not on
			// every frame it is held.
			int before = column.hovered;
			column.refresh();
			if (column.hovered != before) {
				hovered = column.hovered;
				Gauge gauge = Gauge.create(hovered);
				// a tap uses the item, once its cooldown has run out
				if (gauge.isEmpty() && counts[hovered].count > 0) {
					counts[hovered].count--;
					used[hovered] = new Glyph((short) 0, (short) 0, cells[hovered].name, (byte) 103);
					// A 3000 ms cooldown; the loop below counts remaining down from it.
					gauge.duration = gauge.remaining = 3000;
					gauge.stamp = Clock.now;
				}
			}
			for (int i = 0; i < marks.length; i++) {
				Gauge gauge = Gauge.create(i);
				if (gauge.duration > 0) {
					// 1200 ms after the tap, remaining is 1800; past 3000 it goes below zero.
					gauge.remaining = gauge.duration - (int) (Clock.now - gauge.stamp);
				}
				// A new mark only when hover and the node's 103 disagree, so nodes are not rebuilt
				// every frame.
				if ((i == hovered) != (marks[i].stepValue == 103)) {
					marks[i] = new Node((short) 0, (short) -1, cells[i].name, (byte) (i == hovered ? 103 : 0));
				}
			}
			// the column forgets its hovered row when the pointer is up, so a new tap on it uses it again
			if (!Input.pressed) {
				column.hovered = -1;
			}
		} else if (kind == POTION) {
			potion.updatePotionIcons();
			// countOf is 3 while the potion is in state 1 or 2, and 0 otherwise.
			panel.countOf = potion.state == 1 || potion.state == 2 ? 3 : 0;
			// The pattern must not be empty, or the remainder divides by zero; the constructor
			// gives it two entries.
			panel.patternIndex = (panel.patternIndex + 1) % panel.pattern.length;
			// Movers match effects by index: only effects beyond the last mover get one, in order.
			for (int i = movers.size(); i < EffectManager.effects.size(); i++) {
				Effect effect = (Effect) EffectManager.effects.elementAt(i);
				app.motion.Cursor mover = new app.motion.Cursor();
				// A 6-pixel box at the source, stepping an eighth of the distance: 0 to 85 steps
				// 10 and ends at 80.
				mover.configure(effect.fromX, effect.fromY, effect.fromX + 6, effect.fromY + 6,
						(effect.toX - effect.fromX) / 8, (effect.toY - effect.fromY) / 8, false);
				movers.addElement(mover);
			}
			for (int i = 0; i < movers.size(); i++) {
				app.motion.Cursor mover = (app.motion.Cursor) movers.elementAt(i);
				// Stops after 8 steps, at the target except for what the division dropped.
				if (mover.frame < 8) {
					mover.advance();
				}
			}
			since.format();
			// Refreshed every frame, since the static count can drop anywhere.
			panel.labelPrefix.suffix = String.valueOf(potions);
			// A popup rises for 30 ticks, then stops and is no longer drawn.
			if (potion.popup != null && potion.popup.counter < 30) {
				potion.popup.advance();
				potion.popupBox.update();
			}
		} else if (kind == STATES) {
			// Empties the queue this tick, including tasks added while running; each is removed
			// before it runs.
			while (state.scheduler.tasks.size() > 0) {
				Runnable task = (Runnable) state.scheduler.tasks.elementAt(0);
				state.scheduler.tasks.removeElementAt(0);
				task.run();
			}
		} else if (kind == WORKER) {
			worker.checkAndReset();
			// Progress advances only while the worker is ready.
			if (Worker.ready) {
				progress.advance();
			}
		}
	}

	public final void keyPressed(int keyCode, int action) {
		// With a dialog open, the right soft key or select only closes it; with none, the right
		// soft key goes home.
		if (keyCode == -7 || (info != null && action == Canvas.FIRE)) {
			if (info == null) {
				Layer.active = Layer.NONE;
				// Back to the current scene's menu screen.
				ScreenManager.current = Scene.current().menu;
			}
			info = null;
		} else if (kind <= LIST_RESULT) {
			if (action == Canvas.UP && selected > 0) {
				select(selected - 1);
			} else if (action == Canvas.DOWN && selected < StateHost.items.size() - 1) {
				select(selected + 1);
			} else if (action == Canvas.FIRE) {
				choose();
			}
		} else if (kind == POTION && (action == Canvas.FIRE || action == Canvas.LEFT)) {
			// a potion opens (LEFT: is stored) while the last one has settled and one is left
			if (potion.state == 0 && potions > 0) {
				potion.storeOnly = action == Canvas.LEFT;
				potion.currentPotion = new Potion(3, 1);
				potion.state = 1;
				potion.tick = 0;
				// The since text counts from the opening.
				since.startMillis = Clock.now;
				// Effects and movers are cleared together so that movers keep matching effects by
				// index.
				EffectManager.effects.removeAllElements();
				movers.removeAllElements();
			}
		} else if (kind == STATES) {
			// In step 2 select unbinds; in any other step it binds.
			if (action == Canvas.FIRE && state.step == 2) {
				state.unbind(null, this);
			} else if (action == Canvas.FIRE) {
				state.bind(null, this);
			} else if (action == Canvas.LEFT) {
				state.resetState();
			} else if (action == Canvas.RIGHT) {
				view.restoreState(state);
			} else if (action == Canvas.UP) {
				Options.enabled = !Options.enabled;
			}
		} else if (kind == WORKER && action == Canvas.FIRE) {
			Worker.ready = true;
			worker.monitor.armed = true;
		} else if (kind == STEPS) {
			// a step runs while the shared state is one the step configs accept
			if (action == Canvas.FIRE && StepConfig.isValid()) {
				// Each press adds a task, and the earlier ones stay queued.
				queue.addElement(new Task());
				runner.setQueue(queue);
				// Shares the runner's current task through Tasks.
				Tasks.currentTask = runner.current;
				runner.onSuccess(0, 0);
				entry.counter++;
				// The counter goes out as a byte: after 127 comes -128.
				node.sendStep(node.message, (byte) entry.counter, (byte) 0);
				node.handle(request, queue.size(), entry.counter, 0);
			} else if (action == Canvas.LEFT) {
				new Sweeper().sweep(entry.code, entry.step);
			}
		}
	}

	public final void unbound(BaseState state) {
		// Once set, the text shows on the states panel.
		unbound = "unbound";
	}

	private void text(GameGraphics g, String text, int line) {
		Labels.small.invoke(g, text, 4, 24 + line * 16, 0);
	}

	public final void render(GameGraphics g) {
		Labels.small.invoke(g, TITLES[kind], width / 2, 4, 1);
		if (kind <= LIST_RESULT) {
			if (kind == 1) {
				grid.layoutItem(g);
			} else {
				list.applyPhase(g);
			}
			// Kind 1 shows the dialog through the step panel; kinds 0 and 2 through the frame.
			if (info != null && kind == 1) {
				step.panelX = (width - step.panelWidth) / 2;
				step.panelY = 40;
				step.title = infoTitle;
				step.iconX = width / 2;
				step.baseY = step.panelY + 40;
				step.handle(g);
			} else if (info != null) {
				frame.frameX = (width - frame.frameWidth) / 2;
				frame.frameY = 40;
				frame.text = infoTitle;
				frame.iconX = width / 2;
				frame.baseY = frame.frameY + 40;
				frame.emitExpression(g);
			}
			if (info != null) {
				// selected names an existing row here, since only choose opens a dialog, and it
				// reads that row.
				PhaseState item = (PhaseState) StateHost.items.elementAt(selected);
				new Frame((short) item.id, (short) 0, 1500).draw(g, width / 2, 100, 0, 0);
				Labels.small.invoke(g, chosen.result, width / 2, 180, 1);
			}
		} else if (kind == COLUMN) {
			// Cells are centred on FRAME_BASE + 22: with FRAME_BASE 20, x is 42.
			int start = BaseHandler.FRAME_BASE + 22 - Limits.UNIT / 2;
			// Rows start 36 below ITEMS: 40 + 36 - 15 gives 61.
			int base = Limits.ITEMS + 36 - Limits.UNIT / 2;
			// If the rows would pass the area's bottom, the column is centred on it: 6 rows need
			// 61 + 180 > 240, so base becomes 140 - 90 = 50.
			if (base + marks.length * Limits.UNIT > Limits.ITEMS + Limits.HEIGHT) {
				base = Limits.ITEMS + Limits.HEIGHT / 2 - marks.length * Limits.UNIT / 2;
			}
			for (int i = 0; i < marks.length; i++) {
				int x = start + Limits.UNIT / 2, y = base + i * Limits.UNIT + Limits.UNIT / 2;
				cells[i].search(g, x, y, 0);
				// The gauge mark covers the 24-pixel cell centred on (x, y).
				Gauge.create(i).drawMark(g, x - 12, y - 12, 24);
				// Count, mark, used glyph and name follow left to right at fixed offsets.
				counts[i].apply(g, x + 30, y, 0);
				marks[i].render(g, x + 54, y, 0);
				used[i].draw(g, x + 68, y, 0);
				Labels.small.invoke(g, cells[i].name, x + 80, y - 6, 0);
			}
		} else if (kind == POTION) {
			panel.render(g);
			if (potion.potionSprite != null) {
				// Frames are stacked down the sheet, and the frame wraps by the count, so the
				// sprite needs at least one.
				int frames = potion.potionSprite.getFrameCount();
				g.drawRegion(potion.potionSprite.image, 0, potion.frame % frames * potion.potionSprite.frameHeight,
						potion.potionSprite.frameWidth, potion.potionSprite.frameHeight, 0, potion.centerX, potion.centerY, 3);
			}
			for (int i = 0; i < movers.size(); i++) {
				app.motion.Cursor mover = (app.motion.Cursor) movers.elementAt(i);
				g.setColor(0xFFCC00);
				g.fillRect(mover.left, mover.top, mover.right - mover.left, mover.bottom - mover.top);
				// Movers are made from effects by index, so mover i is labelled with effect i's
				// id.
				Labels.small.invoke(g, String.valueOf(((Effect) EffectManager.effects.elementAt(i)).id), mover.left, mover.bottom, 0);
			}
			if (potion.popup != null && potion.popup.counter < 30) {
				g.setColor(0xFFCC00);
				// A 20-pixel outline at the box's corner, matching its 20-by-20 size.
				g.drawRect(potion.popupBox.left, potion.popupBox.top, 20, 20);
				g.drawRegion(potion.popupImage.image, 0, 0, potion.popupImage.frameWidth, potion.popupImage.frameHeight, 0,
						potion.popupBox.left, potion.popupBox.top, 0);
				Labels.small.invoke(g, potion.popup.text, potion.popup.x, potion.popup.y, 1);
			}
			text(g, "potions " + potions + ", state " + potion.state, 0);
			if (potion.currentPotion != null) {
				// The elapsed text shows only once a potion has been opened.
				text(g, since.suffix, 1);
			}
		} else if (kind == STATES) {
			text(g, "ViewState step " + view.step + " mode " + view.mode, 0);
			text(g, "BaseState step " + state.step + " " + unbound, 1);
			text(g, "Options " + (Options.enabled ? "on" : "off") + ", changes " + Notifier.changes, 2);
			g.setColor(0xC8A060);
			g.drawRect(view.widget.x, view.widget.y, view.widget.width, 16);
		} else if (kind == WORKER) {
			int x = worker.timer.buttonX - 25, y = worker.timer.buttonY - 25;
			g.setColor(Worker.ready ? 0x3A7A3A : 0x5A3A1A);
			// The button is 47 pixels square and starts 25 left of and above its centre.
			g.fillRect(x, y, 47, 47);
			// x + 23 is the middle of the 47-pixel button.
			Labels.small.invoke(g, "X", x + 23, y + 16, 1);
			text(g, (Worker.ready ? "ready" : "stopped") + ", " + progress.counter + " parts " + progress.total + " bytes", 0);
		} else if (kind == STEPS) {
			text(g, "phase " + app.model.GlobalState.phase + ", queued " + queue.size() + ", runs "
					+ (runner.current == null ? 0 : runner.current.runs), 0);
			text(g, "entry " + entry.counter + " status " + entry.status, 1);
			text(g, "request " + request.first + "," + request.second + " mode " + request.mode, 2);
		}
	}
}
