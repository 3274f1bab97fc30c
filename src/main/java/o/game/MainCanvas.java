package o.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import o.core.InputHelper;
import o.core.PointerState;
import o.core.ScanState;
import o.core.Worker;
import o.data.Avatar;
import o.data.DataTable;
import o.engine.Engine;
import o.graphics.ImageHolder;
import o.image.ImageBox;
import o.network.Packet;
import o.phases.Messages;
import o.render.GraphicsWrapper;
import o.render.Level;
import o.render.TextRenderer;
import o.timer.TimerCallbacks;
import o.ui.Assets;
import o.ui.ClientWindow;
import o.ui.Dialogs;
import o.ui.Entry;
import o.ui.Fonts;
import o.ui.GameShell;
import o.ui.InterfaceImages;
import o.ui.Item;
import o.ui.ItemList;
import o.ui.Main;
import o.ui.Player;
import o.ui.Service;
import o.ui.Skin;
import o.ui.Text;

/**
 * The game screen. Each frame it hands the frames received to their handlers, ticks the session,
 * moves the highlight and the open window's scrolling, and steps the pointer worker. With no
 * window open it is the home screen: a row for each window that nothing else opens (up/down or a
 * tap selects, select opens it by asking the server for its rows), the pointer at the selected row
 * for a while, and the status: medals, the item the engine runs with, the session's answer and the
 * saved upgrade version. Keys and presses go to the menu, else to the open window.
 */
public final class MainCanvas extends GameCanvas {
    /** Frames the loop has stepped. */
    public static int frames;
    /** The home rows: the titles of the windows they open. */
    public static final String[] rows = { Text.listTitle, Text.selectLabel };
    /**
     * row indexes rows; key and press handling keep it in 0 to rows.length - 1.
     */
    public static int row;
    /** Glides the highlight to the selected row. */
    public static final ScanState cursor = new ScanState(10, 24);
    public static final InterfaceImages status = new InterfaceImages();
    public static final Avatar avatar = new Avatar();
    /** The box of the item the engine runs with, as last drawn. */
    public static TextRenderer box;
    /** The upgrade version read back from the record store. */
    public static short savedVersion;
    private final ImageBox[] medals = new ImageBox[3];
    /** The window a press went to, which gets its drag and release. */
    private GameShell pressed;

    public MainCanvas() {
        Screen.width = getWidth();
        Screen.height = getHeight();
        // The screen is measured in 24-pixel cells, rounded up. For example, 240 by 320 gives 10
        // by 14.
        Level.current = new Level((Screen.width + 23) / 24, (Screen.height + 23) / 24);
        status.loadAssets();
        for (int i = 0; i < medals.length; i++) {
            ImageHolder medal = status.huyHieuImages[i];
            // A missing medal image still gets a box so the array holds no nulls; paintHome skips
            // boxes without a picture.
            medals[i] = medal == null ? new ImageBox() : new ImageBox(medal);
        }
        // limitX matches the starting x of 10, and bound 3 ends the glide once both axes are
        // within 2 pixels.
        cursor.limitX = 10;
        cursor.bound = 3;
        Worker.current = new Worker();
        // This runs after Screen.width is set, because the pointer x depends on it.
        point();
    }

    private static int rowY(int i) {
        // Rows are 28 pixels apart starting at y 24. For example, row 1 starts at 52.
        return 24 + i * 28;
    }

    /** The pointer points at the selected row for a while; a press on it puts it away. */
    private static void point() {
        cursor.limitY = rowY(row);
        // The pointer sits 32 pixels from the right edge and 12 below the row top, in the middle
        // of the 24-pixel highlight.
        PointerState.pointerX = Screen.width - 32;
        PointerState.pointerY = rowY(row) + 12;
        Worker.active = true;
        // Every new selection schedules another 4000 ms.
        TimerCallbacks.schedule(4000);
    }

    private static void open() {
        // Row 0 sends 3; every other row sends 4, so a third row would need its own case.
        Service.getInstance().request((byte) (row == 0 ? 3 : 4), Player.current.id);
    }

    protected final void update() {
        frames++;
        // currentTime is set before the frames are handled, so a key frame copies this frame's
        // time into baseTime.
        SessionBase.currentTime = nowSeconds();
        // Frames are handled in arrival order, including any the socket thread adds during this
        // pass.
        while (Connection.current.packets.size() > 0) {
            Packet packet = (Packet) Connection.current.packets.elementAt(0);
            Connection.current.packets.removeElementAt(0);
            try {
                Frames.handle(packet);
            } catch (Exception e) {
                // A failing frame is printed and skipped, so the rest of the queue is still
                // handled.
                e.printStackTrace();
            }
        }
        // The session is read after the frames, so a Session replaced by frame 1 is the one
        // ticked.
        Session session = Session.current;
        if (session.pending != null) {
            session.idleTicks++;
        }
        session.tick();
        session.checkExpiry();
        if (session.ready && ClientWindow.instance != null) {
            ClientWindow.instance.close();
        }
        // The highlight glides toward the limitY that point() set.
        cursor.advance();
        if (Dialogs.active != null) {
            Dialogs.active.scroll.adjustScroll();
        }
        if (Worker.current != null) {
            Worker.current.handlePress();
        }
    }

    public final void paint(Graphics g) {
        GraphicsWrapper wrapper = new GraphicsWrapper();
        wrapper.g = g;
        wrapper.setClip(0, 0, Screen.width, Screen.height);
        wrapper.fillColorRect(0, 0, Screen.width, Screen.height, 0x1B2E4A);
        if (Assets.demoBg != null) {
            wrapper.drawImage(Assets.demoBg.image, halfGridWidth, halfGridHeight, Graphics.HCENTER | Graphics.VCENTER);
        }
        GameShell window = Dialogs.active;
        // An open window replaces the home screen, while the menu and the message still paint over
        // either.
        if (window != null) {
            // darkens all around the window
            wrapper.drawFrame(window.x, window.y, window.width, window.height, 0x000000);
            window.paint(wrapper);
        } else {
            paintHome(wrapper);
        }
        // The menu paints after the window or home screen and the message paints last, so the
        // message is on top.
        if (Main.menuBar.mode == 2) {
            Main.menuBar.paint(wrapper, frames);
        }
        if (Messages.current != null && Messages.current.visible) {
            Messages.current.paint(wrapper);
        }
    }

    private void paintHome(GraphicsWrapper g) {
        g.fillColorRect(10, cursor.posY, Screen.width - 20, 24, 0x40608A);
        g.setColor(0xFFFFFF);
        for (int i = 0; i < rows.length; i++) {
            Fonts.regular.drawString(g, rows[i], 20, rowY(i) + 4, 0);
        }
        if (Worker.active) {
            g.fillColorRect(PointerState.pointerX - 6, PointerState.pointerY - 6, 12, 12, 0xFFCC00);
        }
        int x = 10;
        // The status line sits 110 pixels above the bottom.
        int y = Screen.height - 110;
        for (int i = 0; i < medals.length; i++) {
            if (medals[i].picture != null) {
                g.drawImage(medals[i].picture, x, y, 0);
                // Only drawn medals move x, by their width plus 2, so missing medals leave no gap
                // before the animated one.
                x += medals[i].width + 2;
            }
        }
        if (status.huyHieu3Sprite.image != null) {
            status.huyHieu3Sprite.draw(frames, x, y, 0, 0, g);
        }
        if (status.luckySprite.image != null) {
            status.luckySprite.draw(Session.current.frame, Screen.width - 50, y, 0, 0, g);
        }
        g.setClip(0, 0, Screen.width, Screen.height);
        if (Engine.getInstance().running) {
            paintGame(g);
        }
        g.setColor(0xFFFFFF);
        Session session = Session.current;
        if (session.ready) {
            // When ready, pending is cast to Entry, which frame 1 stores there.
            Fonts.small.drawString(g, ((Entry) session.pending).name + " - " + Text.primaryAction, 10, Screen.height - 40, 0);
        } else if (session.frame == 7) {
            Fonts.small.drawString(g, Text.secondaryAction, 10, Screen.height - 40, 0);
        }
        // With TOP | RIGHT anchoring, the version ends 10 pixels from the right edge.
        Fonts.small.drawString(g, "v" + savedVersion, Screen.width - 10, Screen.height - 40, Graphics.TOP | Graphics.RIGHT);
    }

    /** The box of the item the engine runs with: its stats and the step running, and its avatar. */
    private void paintGame(GraphicsWrapper g) {
        Item item = null;
        // An item is used only when the source state is 1 and the target index is inside ItemList;
        // otherwise the box shows Text.confirm and no stats.
        if (Main.slot.sourceState() == 1 && Main.slot.target.index < ItemList.size()) {
            item = (Item) ItemList.get(Main.slot.target.index);
        }
        TextRenderer hud = new TextRenderer(item != null ? item.name : Text.confirm, (byte) 0, (short) 120, (short) 60, (byte) 0);
        // There is one label per stat plus a final one for the step. For example, 3 stats give 4
        // labels, and no item gives 1.
        hud.labels = new String[item != null ? item.stats.length + 1 : 1];
        // Without an item the loop body never runs, so item is never read while null.
        for (int i = 0; i < hud.labels.length - 1; i++) {
            hud.labels[i] = item.stats[i].describe();
        }
        Engine engine = Engine.getInstance();
        // Before the engine's first step the last label is empty.
        hud.labels[hud.labels.length - 1] = engine.step != null ? engine.step.label : "";
        hud.item = item;
        hud.drawImage(g, Screen.width / 4, 100, 0);
        box = hud;
        if (item != null) {
            if (Main.slot.target.status == 1) {
                Skin.statusSprite.draw(Main.slot.target.icon, 10, 100, 0, 0, g);
            }
            // The avatar takes the DataTable row for the item's level; with no item it keeps the
            // last row applied.
            DataTable.applyRow(avatar, item.level);
        }
        if (avatar.image != null) {
            // The avatar region is drawn without transform, 70 pixels from the right edge.
            g.drawRegion(avatar.image, avatar.x, avatar.y, avatar.width, avatar.height, 0, Screen.width - 70, 90, 0);
        }
    }

    protected final void keyPressed(int keyCode) {
        // Codes -6 and -7 become action 0 without calling getGameAction, so they never act as a
        // direction or fire.
        int action = keyCode == -6 || keyCode == -7 ? 0 : getGameAction(keyCode);
        // The open menu takes keys first, then the open window; the home rows get keys only when
        // neither is open.
        if (Main.menuBar.mode == 2) {
            Main.menuBar.key(action, keyCode);
        } else if (Dialogs.active != null) {
            Dialogs.active.key(action, keyCode);
        } else if (action == Canvas.UP || action == Canvas.DOWN) {
            // Adding rows.length - 1 wraps like subtracting one. For example, with 2 rows, up from
            // row 0 gives row 1.
            row = (row + (action == Canvas.UP ? rows.length - 1 : 1)) % rows.length;
            point();
        } else if (action == Canvas.FIRE) {
            open();
        }
    }

    protected final void onPress(int x, int y) {
        InputHelper.press(x, y);
        // pressed is cleared on every press, so a drag or release reaches only a window the latest
        // press hit.
        pressed = null;
        if (Main.menuBar.mode == 2) {
            Main.menuBar.press(x, y);
        } else if (Dialogs.active != null) {
            pressed = Dialogs.active;
            pressed.press(x, y);
        } else if (x < Screen.width - 56 && y >= rowY(0) && y < rowY(rows.length)) {
            // For example, y 60 gives (60 - 24) / 28 = 1.
            row = (y - rowY(0)) / 28;
            point();
            open();
        }
    }

    protected final void onDrag(int x, int y) {
        // If the window closed or changed since the press, the drag is dropped.
        if (pressed != null && pressed == Dialogs.active) {
            pressed.drag(x, y);
        }
    }

    protected final void onRelease(int x, int y) {
        // A release while the menu is open is not passed to the window.
        if (pressed != null && pressed == Dialogs.active && Main.menuBar.mode != 2) {
            pressed.release(x, y);
        }
    }
}
