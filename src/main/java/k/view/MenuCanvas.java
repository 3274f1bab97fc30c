package k.view;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import k.app.Screen;
import k.data.Fonts;
import k.net.Listener;
import k.protocol.StepBuffer;
import k.render.GraphicsWrapper;
import k.render.TextWriter;
import k.render.TileMaps;
import k.settings.SettingsScreen;
import k.time.Clock;
import k.time.GameTime;

/**
 * The main canvas: steps and paints the current state and, over it, the countdown clock; the arrow
 * keys and a drag move the camera over the tile map, select and taps go to the current state. Its
 * command (the left soft key) opens the settings form; it receives the connection's packets, and
 * its loop hands them to the current state.
 */
public final class MenuCanvas extends GameCanvas implements CommandListener, Listener {
    public static MenuCanvas instance;

    /** Packets received and not yet taken. */
    public final Vector packets = new Vector();
    public final Clock clock = new Clock();
    public final Viewport camera = new Viewport();
    public final ViewSize size = new ViewSize(new ViewHolder(this));
    private final GraphicsWrapper wrapper = new GraphicsWrapper();
    private final TextWriter writer = new TextWriter(Fonts.regular);
    private final Command settings = new Command("Cài đặt", Command.SCREEN, 0);
    private final long start = System.currentTimeMillis();
    private int dragX, dragY;
    private boolean dragging;

    public MenuCanvas() {
        // The screen size must be set before the map is sized from it.
        Screen.width = getWidth();
        Screen.height = getHeight();
        // a map of twice the screen, the camera showing one screen of it
        TileMaps.current = new TileMaps(Screen.width * 2 / 24, Screen.height * 2 / 24);
        // These values are the map's pixel size less one screen, e.g. a 240-wide screen gives 20
        // columns, 480 pixels and 240.
        camera.setBounds(TileMaps.current.columns * 24 - Screen.width, TileMaps.current.rows * 24 - Screen.height, 0, 0);
        addCommand(settings);
        setCommandListener(this);
    }

    protected final void onUpdate() {
        // Game time is measured from the moment the canvas was created.
        GameTime.durationMs = System.currentTimeMillis() - start;
        GameTime.frame++;
        // The clock counts against the time just updated.
        clock.tick();
        camera.update();
        // the packets received since the last frame go to the current state, oldest first
        while (!packets.isEmpty()) {
            StepBuffer packet = (StepBuffer) packets.elementAt(0);
            // Removed before it is handled, so a packet that throws is not handled again.
            packets.removeElementAt(0);
            try {
                Screen.current.handle(packet);
            } catch (Exception e) {
                // A failing packet is logged and the remaining packets still go through.
                e.printStackTrace();
            }
        }
        // Runs after the packets, so the state sees this frame's data.
        Screen.current.process();
        Screen.current.finish();
    }

    /** Moves the camera a tile towards the arrow's side, within the map. */
    private void moveCamera(int action) {
        // 24 matches the tile size the map is built with.
        int step = 24;
        camera.setPosition(camera.x + (action == LEFT ? -step : action == RIGHT ? step : 0),
                camera.y + (action == UP ? -step : action == DOWN ? step : 0), true);
    }

    protected final void paint(Graphics g) {
        wrapper.graphics = g;
        // A full-canvas clip, so earlier clipping does not limit this frame.
        wrapper.setClip(0, 0, getWidth(), getHeight());
        Screen.current.paint(wrapper);
        wrapper.setColor(0xFFFFFF);
        // The clock is drawn last, over the state, 40 pixels from the right edge.
        clock.drawTime(wrapper, writer, getWidth() - 40, 2);
    }

    protected final void onPointerPressed(int x, int y) {
        // A tap the state takes does not also drag the camera.
        dragging = !Screen.current.tap(x, y);
        dragX = x;
        dragY = y;
    }

    protected final void onPointerDragged(int x, int y) {
        if (dragging) {
            // Moves opposite to the finger, so the map follows it.
            camera.setPosition(camera.x + dragX - x, camera.y + dragY - y, true);
        }
        dragX = x;
        dragY = y;
    }

    protected final void onPointerReleased(int x, int y) {
        // The release applies the last movement as a final drag step.
        onPointerDragged(x, y);
    }

    protected final void keyPressed(int keyCode) {
        // the left soft key stands for the settings command: a full-screen canvas shows no menu
        if (keyCode == -6) {
            commandAction(settings, this);
            return;
        }
        int action = getGameAction(keyCode);
        if (action == FIRE) {
            Screen.current.select();
        } else if (action == LEFT || action == RIGHT || action == UP || action == DOWN) {
            moveCamera(action);
        }
    }

    /** A held arrow keeps moving the camera. */
    protected final void keyRepeated(int keyCode) {
        // Repeats skip the soft key and select, so holding either acts only once.
        if (keyCode != -6 && getGameAction(keyCode) != FIRE) {
            keyPressed(keyCode);
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        SettingsScreen.getInstance().show();
    }

    public final void onPacket(StepBuffer packet) {
        // Only queued here; onUpdate hands the packets to the state in order of arrival.
        packets.addElement(packet);
    }

    /** The connection was lost. */
    public final void flush() {
        // Clears the state's busy mark so it stops waiting.
        Screen.current.setBusy(false);
    }

    /** The connection failed. */
    public final void close() {
        // Clears the state's busy mark so it stops waiting.
        Screen.current.setBusy(false);
    }
}
