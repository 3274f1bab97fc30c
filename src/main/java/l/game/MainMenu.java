package l.game;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import l.app.BaseState;
import l.app.Game;
import l.app.ImageState;
import l.cache.ResourceLoader;
import l.common.LinkModes;
import l.common.Steps;
import l.core.GameState;
import l.core.Phase;
import l.net.Packet;
import l.net.PacketCodec;
import l.render.LevelTable;
import l.token.TokenCatalog;
import l.ui.AppState;
import l.ui.Button;
import l.ui.Fonts;
import l.ui.Input;
import l.ui.Inventory;
import l.ui.Item;
import l.ui.ItemData;
import l.ui.OptionsScreen;
import l.ui.PhaseRunner;
import l.ui.ScreenManager;
import l.ui.Text;
import l.util.Clock;
import l.util.DurationFormatter;
import l.util.Timer;

/**
 * The main menu, the game's canvas: every frame it steps the clock and the loading state, hands on
 * the frames received, and once loading is done steps the notice of the game state, the countdown
 * and the touch list of the step labels, and paints them with the level strip (the level table)
 * and the status lines. The left soft key (or its label) opens the settings form, the right one the
 * name entry, a tap on the centre label the item dialog.
 */
public final class MainMenu extends GameCanvas implements CommandListener {
    /**
     * startApp sets this to the same object it keeps as its canvas.
     */
    public static MainMenu instance;

    public BaseState state = new ImageState();
    public final PhaseRunner list = new PhaseRunner();
    public final Timer timer = new Timer();
    public final AppState entry = new AppState();
    /** The item applied last, and how long ago. */
    public DurationFormatter used;
    private final Command settings = new Command("Cài đặt", Command.SCREEN, 0);
    private final Command name = new Command("Tên", Command.SCREEN, 1);
    /** Tops of the status line and of the level strip above it. */
    private final int statusY, levelY;
    /** The frame a touch began in, whether it ended before a frame saw it down, and whether it dragged. */
    private int pressTick;
    private boolean releasePending, moved;

    public MainMenu() {
        // Screen sizes are set first because all of the layout below is derived from them.
        Screen.width = getWidth();
        Screen.height = getHeight();
        Screen.centerX = Screen.width / 2;
        // Rounded up to whole 24-pixel tiles: a 240x320 canvas gives 10 columns and 14 rows.
        Level.current = new Level((Screen.width + 23) / 24, (Screen.height + 23) / 24);
        Input.touchScreen = hasPointerEvents();
        int line = Fonts.small.font.getHeight();
        // Example: a 320-pixel height, 20-pixel soft keys and a 12-pixel line give statusY 287,
        // levelY 267, and a list from y 14 that is 251 pixels tall.
        statusY = Screen.height - Input.softKeyHeight - line - 1;
        levelY = statusY - 20;
        list.setBounds(10, line + 2, Screen.width - 20, levelY - 2 - (line + 2));
        // Rows must be added after setBounds, because addRow computes the scroll limit from
        // listHeight.
        for (int i = 0; i < Steps.labels.length; i++) {
            list.addRow(Steps.labels[i]);
        }
        list.leftButton = new Button(settings.getLabel(), 0, null);
        list.rightButton = new Button(name.getLabel(), 1, null);
        list.centerButton = new Button(Text.confirm, 2, null);
        ScreenManager.current = ScreenManager.mainScreen = new ScreenManager(list);
        // startApp sizes the loading state from the level table, so the table must be loaded here.
        LevelTable.load(resource("/l/levels.dat"));
        TokenCatalog.load(resource("/l/stats.dat"));
        addCommand(settings);
        addCommand(name);
        setCommandListener(this);
    }

    /**
     * On a missing or failing resource, the bytes read so far come back, possibly none.
     */
    private static byte[] resource(String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = MainMenu.class.getResourceAsStream(path);
            for (int b; (b = in.read()) != -1;) {
                out.write(b);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    private static boolean dialogOpen() {
        // The dialog counts as open only once it has been made and until it marks itself done.
        return Item.instance != null && !Item.instance.done;
    }

    protected final void update() {
        // The clock is stepped first so everything below sees this frame's time and tick.
        Clock.nowMillis = System.currentTimeMillis();
        Clock.ticks++;
        state.update();
        state.process();
        // Frames are handled here on the canvas thread, even while loading, because image answers
        // arrive during loading.
        while (!PacketCodec.received.isEmpty()) {
            Packet packet = (Packet) PacketCodec.received.elementAt(0);
            PacketCodec.received.removeElementAt(0);
            handle(packet);
        }
        // Nothing else steps while loading.
        if (ImageState.mode != 0) {
            return;
        }
        Phase.phase.sendIfChanged();
        timer.tick();
        // A click is consumed by an open dialog, so the list does not see it as well.
        if (dialogOpen() && Input.pointerClicked) {
            Input.pointerClicked = false;
            Item.instance.tap(Input.pointerX, Input.pointerY);
        }
        list.update();
        // A tap released in the frame it began stays down until list.update has seen it once.
        if (releasePending && Clock.ticks > pressTick) {
            releasePending = false;
            Input.pointerDown = false;
        }
        // Only one soft button acts per frame, checked in the order left, right, centre.
        if (list.leftButton.isPressed()) {
            commandAction(settings, this);
        } else if (list.rightButton.isPressed()) {
            commandAction(name, this);
        } else if (list.centerButton.isPressed()) {
            // The dialog is made once and reused. Opening it reselects its slot and asks for a
            // fresh item list.
            if (Item.instance == null) {
                Item.instance = new Item((byte) 0, Game.popup, Text.confirm);
            }
            Item.instance.done = false;
            Item.instance.select(Item.instance.selectedSlot);
            PacketCodec.instance.post(Inventory.LIST, new byte[0]);
        }
    }

    /**
     * A received frame: an image the cache asked for, the item list, or the answer to an item
     * applied (its effect's countdown starts, and the game state changes with the answer's text).
     */
    private void handle(Packet packet) {
        try {
            if (packet.id == ResourceLoader.REQUEST) {
                ResourceLoader.getInstance().receive(packet.data);
            } else if (packet.id == Inventory.LIST) {
                Inventory.load(packet.dataStream());
                if (dialogOpen()) {
                    Item.instance.select(Item.instance.selectedSlot);
                }
            } else if (packet.id == Inventory.USE) {
                // The answer ends the wait: busy clears and the item's timeout is cancelled before
                // the countdown starts.
                Game.busy = false;
                Game.client.items.timeout.cancel();
                ItemData item = Game.client.items.applied;
                timer.setSeconds(item.duration);
                used = new DurationFormatter(item.name, (byte) 0);
                // Uses this frame's clock, so the "ago" text counts from the moment the answer
                // arrived.
                used.startMillis = Clock.nowMillis;
                GameState.pendingText = new String(packet.data, "UTF-8");
                // pendingText is set before current changes, so whatever reacts to the change
                // finds its text.
                GameState.current++;
            }
        } catch (Exception e) {
            // A frame that fails is printed and dropped, and the loop goes on to the next one.
            e.printStackTrace();
        }
    }

    protected final void paint(Graphics g) {
        // A new wrapper is made for each paint, around the Graphics given for that paint.
        GraphicsWrapper wrapper = new GraphicsWrapper();
        wrapper.graphics = g;
        wrapper.setClip(0, 0, getWidth(), getHeight());
        state.paint(wrapper);
        // While loading, only the loading state paints.
        if (ImageState.mode != 0) {
            return;
        }
        wrapper.fillOutside(list.listX, list.listY, list.listWidth, list.listHeight, 0x224466);
        wrapper.setColor(0xFFFFFF);
        // Rows are clipped to the list box so scrolled rows do not draw over the strips around it.
        wrapper.setClip(list.listX, list.listY, list.listWidth, list.listHeight);
        for (int i = 0; i < list.rows.size(); i++) {
            // Example: row 2 with a row height of 30, no title and an offset of 15 sits 45 pixels
            // below listY.
            int y = list.listY + list.titleHeight + list.rowHeight * i - list.scroller.offset;
            if (i == list.selectedIndex) {
                // The -1 keeps the outline inside the row.
                wrapper.drawRect(list.listX, y, list.listWidth - 1, list.rowHeight - 1);
            }
            Fonts.normal.draw(wrapper, ((Button) list.items.elementAt(i)).getText(), list.listX + 4, y + 4, 0);
        }
        // The clip is restored before the soft-key labels, which lie outside the list.
        wrapper.setClip(0, 0, getWidth(), getHeight());
        int y = getHeight() - Input.softKeyHeight;
        Fonts.small.draw(wrapper, list.leftButton.getText(), 2, y, 0);
        Fonts.small.draw(wrapper, list.centerButton.getText(), Screen.centerX, y, 1);
        Fonts.small.draw(wrapper, list.rightButton.getText(), getWidth() - 2, y, 2);
        timer.drawClock(wrapper, Fonts.small, 2, 1);
        if (used != null) {
            // Formatted on every paint so the "ago" text stays current.
            used.format();
            Fonts.small.draw(wrapper, used.text + " - " + used.result, getWidth() - 2, 1, 2);
        }
        // Translated so LevelTable draws from its own origin; the translate back must follow it.
        g.translate(list.listX, levelY);
        LevelTable.draw(wrapper);
        g.translate(-list.listX, -levelY);
        if (list.link != null) {
            // link.first is a row index and link.second is how often that row was activated.
            String step = ((Button) list.items.elementAt(list.link.first)).getText() + " x" + list.link.second;
            // "> " marks a FOLLOW link apart from the first link of the chain.
            Fonts.small.draw(wrapper, list.link.mode == LinkModes.FOLLOW ? "> " + step : step, 2, statusY, 0);
        }
        if (GameState.notice != null) {
            Fonts.small.draw(wrapper, GameState.notice, getWidth() - 2, statusY, 2);
        }
        if (dialogOpen()) {
            // Painted last so the dialog lies over everything else.
            Item.instance.paint(wrapper);
        }
    }

    protected final void keyPressed(int key) {
        if (ImageState.mode != 0) {
            return;
        }
        // The soft keys -6 and -7 skip getGameAction, so they can never also count as a direction.
        int action = key == -6 || key == -7 ? 0 : getGameAction(key);
        if (key == -6) {
            commandAction(settings, this);
        } else if (key == -7) {
            commandAction(name, this);
        } else if (dialogOpen()) {
            Item.instance.key(action);
        } else if (action == UP || action == DOWN) {
            list.moveSelection(action == UP ? -1 : 1);
        } else if (action == FIRE && list.selectedIndex >= 0) {
            list.activateSelected();
        }
    }

    /** A touch still held when another screen took over does not press again on return. */
    protected final void hideNotify() {
        Input.pointerDown = false;
    }

    protected final void pressed(int x, int y) {
        Input.pointerX = x;
        Input.pointerY = y;
        Input.pointerDown = true;
        // The frame count, not the time, marks when the touch began.
        pressTick = Clock.ticks;
        moved = false;
        // a new touch: a click that nothing took is dropped, so it cannot act where this one lands
        Input.pointerClicked = false;
    }

    protected final void dragged(int x, int y) {
        // The target moves by how far the finger travelled, so dragging up scrolls down: moving
        // from 200 to 180 adds 20.
        list.scroller.target += Input.pointerY - y;
        // Any vertical movement marks a drag; horizontal movement alone does not.
        moved |= Input.pointerY != y;
        // These assignments must follow the two lines above, which use the previous y.
        Input.pointerX = x;
        Input.pointerY = y;
    }

    protected final void released(int x, int y) {
        Input.pointerX = x;
        Input.pointerY = y;
        // a tap shorter than a frame stays down until a frame has seen it
        Input.pointerDown = releasePending = Clock.ticks == pressTick;
        // a drag only scrolls: it ends without a click, so it neither selects nor activates a row
        Input.pointerClicked = !moved;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Every command other than settings opens the name entry.
        if (command == settings) {
            OptionsScreen.getInstance().show();
        } else {
            entry.show();
        }
    }
}
