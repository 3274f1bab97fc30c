package s.ui;

import javax.microedition.lcdui.Canvas;

import s.binding.Holder;
import s.binding.Link;
import s.binding.Result;
import s.binding.Token;
import s.core.Codes;
import s.core.Connection;
import s.core.Display;
import s.core.Entry;
import s.core.Mode;
import s.core.State;
import s.core.Store;
import s.core.Task;
import s.core.Tasks;
import s.engine.Engine;
import s.game.Effect;
import s.game.EffectLayer;
import s.game.Marker;
import s.game.Potion;
import s.game.PotionRunner;
import s.game.PotionSequencer;
import s.gfx.GraphicsWrapper;
import s.graphics.Resources;
import s.gui.LuckyPanel;
import s.level.Scheduler;
import s.model.Slot;
import s.render.TileRenderer;
import s.state.PhaseState;
import s.step.Owner;
import s.step.StepPhase;
import s.tasks.Dispatcher;
import s.tasks.Progress;
import s.tasks.Worker;
import s.tiles.Tile;
import s.view.Block;
import s.view.ChunkWriter;

/**
 * A panel the home screen opens, as the current screen, by its title. Up and down choose a row,
 * select acts on it, the right soft key returns to the screen it was opened over. The info panel
 * shows a title's details, the menu its entries' menu, the potion panel spins and opens a potion,
 * the lucky panel its animations, the cards start their cooldowns, the window is drawn from its
 * parts, the step and phase panels go through the step codes and element modes, the request panel
 * asks the server for an item (typed "id count"), the worker downloads the images typed, and the
 * upgrade panel lists the upgrade table.
 */
public final class PanelScreen extends Task implements DialogManager.Listener {
	/**
	 * A panel's kind indexes this array, so TITLES and the constants below must keep the same
	 * order.
	 */
	public static final String[] TITLES = { "Th\u00f4ng tin", "Menu", "PotionRunner", "LuckyPanel", "TileRenderer",
			"ChunkWriter", "StepPhase", "PhaseState", "State", "Worker", "UpgradeSave" };
	public static final int INFO = 0, MENU = 1, POTION = 2, LUCKY = 3, CARDS = 4, CHUNK = 5, STEP = 6, PHASE = 7,
			REQUEST = 8, WORKER = 9, UPGRADE = 10;
	/** The step codes and the element modes the step and phase panels go through. */
	public static final byte[] STEPS = { 0, 6, 0x67, 0x69, 0x70, 0x71, 0x72 };
	public static final int[] MODES = { 6, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114 };
	/** The cooldown a card starts, in milliseconds. */
	public static final int COOLDOWN = 3000;
	/**
	 * Fixed at construction. It decides which of the fields below this panel uses.
	 */
	public final int kind;
	/**
	 * Set by open and made current again by the right soft key.
	 */
	public Task under;
	public int selected;

	public final InfoPanel info = new InfoPanel();
	public final MenuScreen menu = new MenuScreen();
	public final PotionRunner runner = new PotionRunner();
	public final PotionSequencer potion = new PotionSequencer();
	public final LuckyPanel lucky = new LuckyPanel();
	public final TileRenderer cards = new TileRenderer();
	public final ElementList tiles = new ElementList();
	public final ChunkWriter chunk = new ChunkWriter();
	/**
	 * Built from the first step code so the step panel can paint before a row is chosen; choose
	 * replaces it.
	 */
	public StepPhase step = new StepPhase("step", new Owner("s"), STEPS[0], 0);
	public final PhaseState phase = new PhaseState();
	public final Holder holder = new Holder();
	public Entry item;
	/** The timers the worker panel has started. */
	public int timers;

	public PanelScreen(int kind) {
		this.kind = kind;
		if (kind == MENU) {
			String[] entries = Resources.list("menu");
			for (int i = 0; i < entries.length; i++) {
				menu.items.add(new MenuEntry(entries[i]));
			}
		} else if (kind == POTION) {
			potion.x = Display.centerX;
			potion.y = Display.centerY;
			runner.mode = 3;
		} else if (kind == LUCKY) {
			lucky.loadImages();
		} else if (kind == CARDS) {
			String[] cards = Resources.list("cards");
			for (int i = 0; i < cards.length; i++) {
				// Each line is "name number code": the name comes before the first space, a short
				// sits between the first and last space, and a byte follows the last space. "Fire
				// 12 3" gives Fire, 12, 3. Fewer than two spaces, or parts that are not numbers,
				// make the constructor throw.
				int space = cards[i].indexOf(' '), last = cards[i].lastIndexOf(' ');
				tiles.add(new Tile((short) 24, Short.parseShort(cards[i].substring(space + 1, last)), cards[i].substring(0, space),
						Byte.parseByte(cards[i].substring(last + 1))));
			}
		} else if (kind == CHUNK) {
			chunk.boxX = 8;
			chunk.boxY = 40;
			// The box is inset 8 px on each side, so on a 240 px screen it is 224 px wide.
			chunk.boxWidth = Display.width - 16;
			chunk.boxHeight = 24;
			chunk.background.width = Display.width;
			chunk.background.height = Display.height;
			chunk.background.color = 0x203040;
			chunk.baseSize = 100;
			chunk.extraSize = 20;
			chunk.offsetB = Display.centerX;
			chunk.caption = new Block();
			chunk.caption.text = TITLES[CHUNK];
			chunk.corner.text = Codes.names[0];
			for (int i = 0; i < 3; i++) {
				Block block = new Block();
				block.x = 20 + 50 * i;
				block.y = 70;
				block.width = 40;
				block.height = 12;
				// Blocks sit at x 20, 70 and 120, coloured 0x446688, 0x648688 and 0x84A688.
				block.color = 0x446688 + 0x202000 * i;
				chunk.blocks.add(block);
			}
		} else if (kind == PHASE) {
			PhaseState.cinitclone();
			phase.mode = MODES[0];
			phase.selectedId = 772;
		}
		// Every panel starts on row 0, and that row is applied at once, e.g. the step built from
		// STEPS[0].
		choose(0);
	}

	/** Shows the panel over the current screen. */
	public final void open() {
		// Opened from another panel, back returns to that panel.
		under = Task.current;
		Task.current = this;
	}

	/** How many rows up and down go through. */
	private int rows() {
		// Panels without rows report 1, so up and down stay on row 0. For the info panel the count
		// is the number of options.
		return kind == INFO ? s.ui.Owner.update() : kind == MENU ? menu.items.size() : kind == POTION ? runner.slotColumns.length
				: kind == CARDS ? tiles.size() : kind == STEP ? STEPS.length : kind == PHASE ? MODES.length : 1;
	}

	/** Chooses a row. */
	private void choose(int row) {
		selected = row;
		if (kind == INFO) {
			info.update(7, row);
		} else if (kind == MENU) {
			menu.position = row;
		} else if (kind == POTION) {
			runner.selectedIndex = row;
		} else if (kind == CARDS) {
			cards.selectedIndex = row;
		} else if (kind == STEP) {
			step = new StepPhase("step", new Owner("s"), STEPS[row], row);
		} else if (kind == PHASE) {
			phase.mode = MODES[row];
		}
	}

	public final void keyPressed(int key, int action) {
		// -7 is tested before the game action, so the right soft key always goes back, whatever
		// action it maps to.
		if (key == -7) {
			Task.current = under;
		} else if (action == Canvas.UP && selected > 0) {
			choose(selected - 1);
		} else if (action == Canvas.DOWN && selected < rows() - 1) {
			choose(selected + 1);
		} else if (kind == CHUNK && (action == Canvas.LEFT || action == Canvas.RIGHT)) {
			// Each press moves the offset by 8 px, with no bound.
			chunk.offsetB += action == Canvas.LEFT ? -8 : 8;
		} else if (action == Canvas.FIRE) {
			select();
		}
	}

	/** Select acts on the row chosen. */
	private void select() {
		if (kind == INFO) {
			// A missing option gives empty details rather than null.
			Option option = (Option) s.ui.Owner.update(info.phase);
			info.details = option == null ? "" : option.details;
			info.update();
		} else if (kind == MENU) {
			menu.populateMenu();
		} else if (kind == POTION) {
			// The potion id is the row, and its second value cycles 1 to 3: row 4 gives 2.
			potion.potion = new Potion(selected, (short) (selected % 3 + 1));
			potion.state = 1;
			potion.tick = 0;
		} else if (kind == CARDS) {
			Marker marker = Marker.forIndex(selected);
			// Both ticks and remaining start at 3000 ms; update counts remaining down.
			marker.ticks = COOLDOWN;
			marker.remaining = COOLDOWN;
		} else if (kind == CHUNK) {
			chunk.ready = !chunk.ready;
		} else if (kind == REQUEST || kind == WORKER) {
			// The listener is set to this panel, so the typed text comes back through apply.
			DialogManager.current = DialogManager.inputDialog;
			DialogManager.inputDialog.owner.listener = this;
			GameScreen.current.openInput(TITLES[kind]);
		}
	}

	/**
	 * The text typed: the request panel asks for the item "id count" as many times as it has left
	 * (a text without both numbers is left); the worker queues each image named for download on
	 * both its queues and starts the next of the three timers that run it.
	 */
	public final void apply(String value) {
		if (kind == REQUEST) {
			// Without a space, indexOf gives -1 and substring throws; the catch turns that into
			// ignored input. "12 5" gives id 12 and count 5.
			int space = value.indexOf(' ');
			try {
				item = new Entry(Integer.parseInt(value.substring(0, space)), Integer.parseInt(value.substring(space + 1).trim()));
			} catch (RuntimeException e) {
				return;
			}
			// The token keeps the raw text as typed; it is reached only after a good parse.
			holder.setToken(new Token(value));
			new State().begin(item, item.count);
		} else if (kind == WORKER) {
			String[] names = split(value);
			for (int i = 0; i < names.length; i++) {
				Worker.first.add(new s.tasks.Task(names[i], null));
				// The second queue tags each name with its 1-based position: "a b" gives tags 1
				// and 2.
				Worker.second.add(new s.tasks.Task(names[i], String.valueOf(i + 1)));
			}
			// Counts everything on the second queue, not only the names from this input.
			Progress.total = Worker.second.size();
			// The timer kind rotates with each input: inputs 1, 4, 7… use schedule(true), 2, 5…
			// use schedule(false), and 3, 6… use Scheduler.after.
			if (timers % 3 == 0) {
				Tasks.schedule(true, 10);
			} else if (timers % 3 == 1) {
				Tasks.schedule(false, 10);
			} else {
				Scheduler.after(10);
			}
			timers++;
		}
	}

	public final void confirm() {
	}

	/**
	 * Splits on spaces and drops empty words, so "a  b " gives {a, b} and an empty text gives an
	 * empty array.
	 */
	private static String[] split(String value) {
		ElementList words = new ElementList();
		for (int start = 0, end; start < value.length(); start = end + 1) {
			end = value.indexOf(' ', start) < 0 ? value.length() : value.indexOf(' ', start);
			if (end > start) {
				words.add(value.substring(start, end));
			}
		}
		String[] names = new String[words.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = (String) words.get(i);
		}
		return names;
	}

	public final void update() {
		if (kind == POTION) {
			potion.update();
		} else if (kind == CARDS) {
			for (int i = 0; i < tiles.size(); i++) {
				Marker marker = Marker.forIndex(i);
				// Counts down by frame time until it reaches -150 or less, then stops. It ends at
				// most one frame time below -150.
				if (marker.remaining > -150) {
					marker.remaining -= Engine.getInstance().frameTime;
				}
			}
		} else if (kind == PHASE) {
			phase.advancePhase();
		} else if (kind == REQUEST && item != null && Result.results.get(new Short((short) item.id)) != null) {
			holder.setLink(new Link((short) item.id), (short) item.count);
		}
	}

	private static void line(GraphicsWrapper target, String text, int row) {
		// Rows are 13 px apart starting at y 18, so row 3 sits at y 57.
		Font.current.drawString(target, text, 4, 18 + 13 * row, 0);
	}

	public final void paint(GraphicsWrapper target) {
		target.setColor(0x203040);
		target.fillRect(0, 0, Display.width, Display.height);
		target.setColor(0xFFFFFF);
		Font.current.drawString(target, TITLES[kind], Display.centerX, 2, 2);
		if (kind == INFO) {
			for (int i = 0; i < info.resources.size(); i++) {
				line(target, (String) info.resources.get(i), i);
			}
			Option option = (Option) s.ui.Owner.update(info.phase);
			if (option != null) {
				// a caption wider than its place scrolls through
				Config caption = new Config(option.label, option.details, info.phase, info.phase, (short) 0, (byte) 0);
				// Shifts 2 px per tick and wraps past offset. With offset 10 the shift runs 0, 2,
				// …, 10, then 1, 3, …, 9.
				int shift = caption.offset > 0 ? GameCanvas.gameTick * 2 % (caption.offset + 1) : 0;
				Font.current.drawString(target, caption.caption, 4 - shift, 31, 0);
			}
			if (View.messages.shown instanceof SelectionBox) {
				line(target, View.messages.title + ": " + ((SelectionBox) View.messages.shown).text, 3);
			}
		} else if (kind == MENU) {
			for (int i = 0; i < menu.items.size(); i++) {
				target.setColor(i == selected ? 0xFFCC00 : 0xFFFFFF);
				line(target, ((MenuEntry) menu.items.get(i)).label, i);
			}
			if (View.messages.shown instanceof MenuModel) {
				MenuModel shown = (MenuModel) View.messages.shown;
				target.setColor(0xFFFFFF);
				line(target, View.messages.title + ":", 6);
				for (int i = 0; i < shown.entries.size(); i++) {
					line(target, ((MenuItem) shown.entries.get(i)).label, 7 + i);
				}
			}
		} else if (kind == POTION) {
			runner.launch(target);
			target.setColor(0xFFFFFF);
			line(target, "state " + potion.state + " frame " + potion.frameIndex, 0);
			// Drains the shared list: each effect is drawn once, then removed.
			while (EffectLayer.effects.size() > 0) {
				Effect effect = (Effect) EffectLayer.effects.elementAt(0);
				target.drawLine(effect.fromX, effect.fromY, effect.toX, effect.toY);
				EffectLayer.effects.removeElementAt(0);
			}
		} else if (kind == LUCKY) {
			line(target, "lucky " + GameCanvas.gameTick % lucky.luckySprite.frameCount + " / " + lucky.luckySprite.frameCount, 0);
			for (int i = 0; i < lucky.images.length; i++) {
				if (lucky.images[i] != null) {
					target.drawImage(lucky.images[i], 20 + 20 * i, 30, 20);
				}
			}
			lucky.luckySprite.drawFrame(GameCanvas.gameTick % lucky.luckySprite.frameCount, Display.centerX, Display.centerY, 0, 3, target);
			lucky.bonusSprite.drawFrame(GameCanvas.gameTick % lucky.bonusSprite.frameCount, Display.centerX + 40, Display.centerY, 0, 3, target);
		} else if (kind == CARDS) {
			for (int i = 0; i < tiles.size(); i++) {
				cards.drawTile(target, (Tile) tiles.get(i), 4, 18 + i * cards.lineHeightPx, i, Display.width - 8);
			}
			cards.drawMarker(target, 4, 18, Display.width - 8);
		} else if (kind == CHUNK) {
			chunk.write(target);
		} else if (kind == STEP) {
			line(target, "step " + step.step + " state " + step.state + " segments " + step.segments, 0);
			line(target, "variant " + step.paletteF.variant, 1);
			s.step.Segment[] parts = { step.paletteA, step.paletteB, step.paletteC, step.paletteD, step.paletteE, step.paletteF,
					step.paletteG, step.paletteH, step.paletteI, step.paletteJ, step.shape2 };
			for (int i = 0; i < parts.length; i++) {
				// Colour 2 with variant 1 gives 0x202020 + 0x40 = 0x202060.
				target.setColor(0x101010 * parts[i].color + 0x40 * parts[i].variant);
				// Height is 6 px per shape id.
				target.fillRect(4 + 14 * i, 50, 12, 6 * parts[i].shape.id);
			}
		} else if (kind == PHASE) {
			line(target, "mode " + phase.mode + " toggle " + (PhaseState.instance == null ? 0 : PhaseState.instance.toggle), 0);
			line(target, "step " + (PhaseState.instance == null ? 0 : PhaseState.instance.step), 1);
			line(target, "phase " + (phase.getPhase() == null ? "-" : String.valueOf(phase.getPhase().mode)), 2);
		} else if (kind == REQUEST) {
			if (item != null) {
				line(target, "item " + item.id + " left " + item.count, 0);
			}
			line(target, "to send " + State.remaining + (State.running ? " running" : "") + (s.core.Display.mode == Mode.noneLeft ? " fo" : ""), 1);
			// Sign 0 shows the token, sign 1 the link, anything else "-".
			line(target, holder.sign() == 0 ? "token " + holder.token.text
					: holder.sign() == 1 ? "link " + holder.link.key + " " + holder.link.offset + " " + holder.link.state : "-", 2);
			line(target, "mode " + Connection.getInstance().mode, 3);
		} else if (kind == WORKER) {
			line(target, Progress.done + " / " + Progress.total, 0);
			for (int i = 0; i < Dispatcher.done.size(); i++) {
				line(target, (String) Dispatcher.done.elementAt(i), 1 + i);
			}
		} else if (kind == UPGRADE) {
			line(target, "version " + Connection.version, 0);
			int row = 1;
			// With no upgrade table only the version line is shown.
			for (int i = 0; Store.upgrades != null && i < Store.upgrades.length; i++) {
				for (int j = 0; j < Store.upgrades[i].entries.length; j++) {
					short[] entry = Store.upgrades[i].entries[j];
					line(target, Codes.names[entry[2] % Codes.names.length] + " " + new Slot(entry[0], entry[1], (byte) 0, (byte) 0).getText(), row++);
				}
			}
		}
	}
}
