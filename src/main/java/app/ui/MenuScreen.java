package app.ui;

import javax.microedition.lcdui.Canvas;

import app.com.silvershield.onepiece.GameMidlet;
import app.command.Dispatcher;
import app.command.StepCommand;
import app.core.Clock;
import app.core.ElapsedTime;
import app.core.TimeSpan;
import app.cursor.Cursor;
import app.entries.Entry;
import app.loading.Display;
import app.net.ClientSession;
import app.net.ScreenManager;
import app.packet.PacketBuffer;
import app.screens.Input;
import app.scanner.ScriptState;
import app.scanner.Source;
import app.timer.TimerActions;
import app.timing.Ticker;
import app.traffic.Counter;
import app.view.Viewport;
import app.widgets.Marker;
import app.widgets.Renderer;

/**
 * The home screen: lists the entries of the store (while the client is not restricted), up/down or
 * a tap selects one, select or the tap opens it and sends its step request; the right soft key
 * ends the MIDlet. Its status rows show the last received frame (scrolled when wider than the
 * screen), the notice a one-shot timer clears, whether it waits for the server (a session refused
 * or lost connects again on select), how long ago the menu opened and the last frame came, and
 * how many frames and bytes came.
 */
public final class MenuScreen
        extends BaseScreen implements Source {
    /** A row's height, and the top of the list. */
    public static final int ROW = 24, TOP = 22;
    public int selected;
    public String[] keys = new String[0];
    public Marker[] rows = new Marker[0];
    /** Scrolls the list so that the selected row is in view. */
    public final Viewport viewport = new Viewport();
    /** The highlight, gliding to the selected row. */
    public final Cursor bar = new Cursor(0, 0);
    /** The title's idle bob. */
    public final Ticker bob = new Ticker();
    public final ScriptState marquee = new ScriptState(Display.width - 8);
    public final ElapsedTime opened = new ElapsedTime("menu", (byte) 0);
    public final TimeSpan lastFrameAge = new TimeSpan("frame", (byte) 0);
    /** The last frame received, as text. */
    public String lastFrame = "";
    /** The frames received and their bytes. */
    public final Counter traffic = new Counter();
    public final void setUpMenu() {
        MenuBuilder menu = new MenuBuilder();
        String label = "Menu";
        // The store lookup runs only when the store holds entries, so an empty store leaves
        // currentEntry unchanged and adds no item.
        if (EntryStore.count() > 0) {
            currentEntry = (Entry) EntryStore.get(entryKey);
            // the entry's item is only offered while the client is not restricted
            if (currentEntry != null
                    && !Client.restricted) {
                menu.add((MenuItem) MenuItems.create(entryKey));
            }
        }

        // The menu is always registered, even with no items added.
        Client.menuRegistry.register(menu,
                2, label);
    }

    /** The entries in their order, each drawn as a row. */
    private void build() {
        keys = new String[EntryStore.count()];
        // the rows are filled before the paint thread sees them
        Marker[] built = new Marker[keys.length];
        for (java.util.Enumeration e = EntryStore.entries.elements(); e.hasMoreElements();) {
            Entry entry = (Entry) e.nextElement();
            keys[entry.index] = entry.label;
            built[entry.index] = new Marker(entry.label, (byte) 0, (short) (Display.width - 4), (short) (ROW - 2), (byte) 0xFF);
        }
        rows = built;
        viewport.setBounds(0, Math.max(0, keys.length * ROW - listHeight()), 0, 0);
        bar.limit = 3;
        select(0);
    }

    private int listHeight() {
        return Display.height - TOP - 32;
    }

    /** Selects a row: the menu is built for its entry. */
    public final void select(int index) {
        selected = index;
        entryKey = keys[index];
        setUpMenu();
        bar.bound = index * ROW;
        viewport.setTarget(0, Math.max(0, Math.min(viewport.height, index * ROW + ROW - listHeight() / 2)));
    }

    /** Opens the item of the menu built for the selected entry (none while restricted). */
    public final void open() {
        MenuBuilder menu = (MenuBuilder) Client.menuRegistry.panels.get("Menu");
        if (menu != null && menu.items.size() > 0) {
            String key = ((MenuItem) menu.items.elementAt(0)).key;
            // a session that was refused or lost connects again; the menu waits for its answer
            ClientSession.getInstance().connect(GameMidlet.address);
            new StepCommand((short) selected, key).sendStep(key, (byte) selected, (byte) 0);
            TimerActions.show("> " + key, 2000);
            ScreenManager.current = new PanelScreen(currentEntry.index);
        }
    }

    public final void tick() {
        if (rows.length != EntryStore.count() && EntryStore.count() > 0) {
            build();
        }
        if (opened.startMillis < 0) {
            opened.startMillis = Clock.now;
        }
        opened.refresh();
        if (lastFrameAge.startTime >= 0) {
            lastFrameAge.describe();
        }
        bob.tick();
        bar.test();
        viewport.update();
        marquee.step();
    }

    public final void render(GameGraphics g) {
        Labels.small.invoke(g, "Menu", Display.originX, 4 + bob.count / 2, 1);
        if (!Client.restricted) {
            g.setClip(0, TOP, Display.width, listHeight());
            g.setColor(0x7A5A2A);
            g.fillRect(0, TOP + bar.position - viewport.y, Display.width, ROW);
            for (int i = 0; i < rows.length; i++) {
                rows[i].draw(g, 2, TOP + i * ROW - viewport.y, 0);
            }
            GameGraphics.clear();
        }
        int y = Display.height - 30;
        g.setColor(0x202020);
        g.fillRect(0, y, Display.width, 30);
        Labels.small.invoke(g, TimerActions.notice != null ? TimerActions.notice : lastFrame, 4 - marquee.count, y + 2, 0);
        Labels.small.invoke(g, (waiting ? "... " : "") + opened.label + " / " + lastFrameAge.result + " / "
                + traffic.counter + ": " + traffic.first + " B", 4, y + 16, 0);
    }

    public final void keyPressed(int keyCode, int action) {
        if (keyCode == -7) {
            GameMidlet.midlet.exit();
        } else if (action == Canvas.UP && selected > 0) {
            select(selected - 1);
        } else if (action == Canvas.DOWN && selected < keys.length - 1) {
            select(selected + 1);
        } else if (action == Canvas.FIRE && keys.length > 0) {
            open();
        }
    }

    public final void pointerPressed(int x, int y) {
        int row = (y - TOP + viewport.y) / ROW;
        if (y >= TOP && y < TOP + listHeight() && row < keys.length) {
            select(row);
            open();
            // the tap is the menu's: the panel it opens does not take it
            Input.pressed = false;
        }
    }

    /**
     * Shows a received frame; the answer to a step request that is one byte long tells whether the
     * client is restricted, and the menu is built again.
     */
    public final void handle(PacketBuffer packet) {
        byte[] body = new byte[0];
        try {
            body = new byte[packet.getDataIn().available()];
            packet.getDataIn().readFully(body);
        } catch (java.io.IOException e) {
        }
        StringBuffer text = new StringBuffer().append(packet.step).append(": ");
        for (int i = 0; i < body.length; i++) {
            text.append(body[i] >= 32 ? (char) body[i] : ' ');
        }
        lastFrame = text.toString();
        lastFrameAge.startTime = Clock.now;
        setWaiting(false);
        traffic.firstStep = body.length;
        traffic.advance();
        marquee.scan(lastFrame, this);
        if (packet.step == Dispatcher.TYPE && body.length == 1) {
            Client.restricted = body[0] != 0;
            setUpMenu();
        }
    }

    public final int resolve(String text) {
        return Renderer.font.stringWidth(text) + 4;
    }
}
