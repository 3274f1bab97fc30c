package k.view;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import k.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Clock;
import k.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.TextWriter;
import k.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.timeline;
import k.app.Screen;
import k.data.Fonts;
import k.net.Listener;
import k.protocol.StepBuffer;
import k.render.GraphicsWrapper;
import k.render.TileMaps;
import k.settings.SettingsScreen;

/**
 * The main canvas: steps and paints the current state, a countdown clock and the tile map's border
 * seen through the camera; the pointer and the arrow keys move the camera. Its command opens the
 * settings form, and it receives the connection's packets.
 */
public final class MenuCanvas extends GameCanvas implements CommandListener, Listener {
    public static MenuCanvas instance;

    /** Keys held down, by game action. */
    public final boolean[] keys = new boolean[16];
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

    public MenuCanvas() {
        Screen.width = getWidth();
        Screen.height = getHeight();
        // a map of twice the screen, the camera showing one screen of it
        TileMaps.current = new TileMaps(Screen.width * 2 / 24, Screen.height * 2 / 24);
        camera.setBounds(TileMaps.current.columns * 24 - Screen.width, TileMaps.current.rows * 24 - Screen.height, 0, 0);
        addCommand(settings);
        setCommandListener(this);
    }

    protected final void onUpdate() {
        timeline.durationMs = System.currentTimeMillis() - start;
        timeline.frame++;
        clock.tick();
        int step = 24;
        if (keys[LEFT]) camera.setPrevious(camera.prevX - step, camera.prevY);
        if (keys[RIGHT]) camera.setPrevious(camera.prevX + step, camera.prevY);
        if (keys[UP]) camera.setPrevious(camera.prevX, camera.prevY - step);
        if (keys[DOWN]) camera.setPrevious(camera.prevX, camera.prevY + step);
        camera.update();
        Screen.current.process();
        Screen.current.finish();
    }

    protected final void paint(Graphics g) {
        wrapper.graphics = g;
        wrapper.setClip(0, 0, getWidth(), getHeight());
        Screen.current.configure(wrapper);
        wrapper.translate(-camera.x, -camera.y);
        wrapper.fillBorder(24, 24, TileMaps.current.columns * 24 - 48, TileMaps.current.rows * 24 - 48, 0x224466);
        wrapper.translate(0, 0);
        wrapper.setColor(0xFFFFFF);
        clock.drawTime(wrapper, writer, getWidth() - 40, 2);
    }

    protected final void onPointerPressed(int x, int y) {
        dragX = x;
        dragY = y;
    }

    protected final void onPointerDragged(int x, int y) {
        camera.setPrevious(camera.prevX + dragX - x, camera.prevY + dragY - y);
        dragX = x;
        dragY = y;
    }

    protected final void onPointerReleased(int x, int y) {
        onPointerDragged(x, y);
    }

    protected final void keyPressed(int keyCode) {
        keys[getGameAction(keyCode)] = true;
    }

    protected final void keyReleased(int keyCode) {
        keys[getGameAction(keyCode)] = false;
    }

    public final void commandAction(Command command, Displayable displayable) {
        SettingsScreen.getInstance().show();
    }

    public final void onPacket(StepBuffer packet) {
        packets.addElement(packet);
    }

    /** The connection was lost. */
    public final void flush() {
        Screen.current.setBusy(false);
    }

    /** The connection failed. */
    public final void close() {
        Screen.current.setBusy(false);
    }
}
