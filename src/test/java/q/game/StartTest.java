package q.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import q.com.silvershield.onepiece.GameMidlet;
import q.config.Settings;
import q.effects.Frame;
import q.effects.Game;
import q.graphics.ClippedGraphics;
import q.gui.AppScreen;
import q.gui.Controller;
import q.gui.DetailLine;
import q.gui.Entry;
import q.gui.MainCanvas;
import q.gui.Unit;
import q.load.ImageLoader;
import q.mod.ModSettings;
import q.mod.SettingsScreen;
import q.steps.ChannelEvent;
import q.steps.EventQueue;
import q.steps.Step;
import server.GameServer;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("q.com.silvershield.onepiece.GameMidlet", () -> Game.tick > 0);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == SplashScreen.instance));
    }

    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    /** Paints the canvas on the event thread, where the emulator paints it too. */
    private static Image paintCanvas() {
        Image image = Image.createImage(AppScreen.main.width, AppScreen.main.height);
        boolean[] done = { false };
        Display.getDisplay(GameMidlet.midlet).callSerially(() -> {
            SplashScreen.instance.paint(image.getGraphics());
            done[0] = true;
        });
        try {
            assertTrue(Emulator.waitFor(() -> done[0]));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return image;
    }

    @Test
    public void showsTheCanvasFullScreenLoopsAtFrameDelayAndPaintsTheLoadingScreen() throws Exception {
        assertSame(SplashScreen.instance, GameMidlet.gameCanvas);
        assertTrue(SplashScreen.instance.isShown());
        assertEquals(SplashScreen.instance.getHeight(), AppScreen.main.height);
        assertTrue(AppScreen.main.current instanceof ImageLoader);
        Settings.getInstance().frameDelay = 100;
        int tick = Game.tick + 1;
        assertTrue(Emulator.waitFor(() -> Game.tick >= tick));
        long start = System.currentTimeMillis();
        int from = Game.tick; // read after start, so the frames from+1 to from+6 are five whole frames after it
        assertTrue(Emulator.waitFor(() -> Game.tick >= from + 6));
        assertTrue(System.currentTimeMillis() - start >= 400);
        Settings.getInstance().frameDelay = 40;

        Image image = paintCanvas();
        assertEquals(-10762241 & 0xFFFFFF, pixel(image, AppScreen.main.width / 2, AppScreen.main.height / 4));
        assertEquals(-11397 & 0xFFFFFF, pixel(image, AppScreen.main.width / 2, AppScreen.main.height * 3 / 4));
    }

    @Test
    public void settingsFormSavesTheSettingToRecordOneAndReturnsToTheCanvas() throws Exception {
        SplashScreen.instance.commandAction(null, SplashScreen.instance);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() instanceof Form));
        Displayable form = Display.getDisplay(GameMidlet.midlet).getCurrent();
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Command save = null, cancel = null;
        for (Object c : (Vector) commands.invoke(form)) {
            if (((Command) c).getCommandType() == Command.OK) save = (Command) c; else cancel = (Command) c;
        }
        ModSettings.getInstance().setting = 7;
        SettingsScreen.getInstance().commandAction(save, form);
        assertTrue(Emulator.waitFor(() -> SplashScreen.instance.isShown()));
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        assertEquals(7, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt());
        store.closeRecordStore();

        // Cancel saves nothing and also returns
        SettingsScreen.getInstance().show();
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == form));
        ModSettings.getInstance().setting = 9;
        SettingsScreen.getInstance().commandAction(cancel, form);
        assertTrue(Emulator.waitFor(() -> SplashScreen.instance.isShown()));
        SettingsScreen.loadData();
        assertEquals(7, ModSettings.getInstance().setting);
    }

    @Test
    public void socketReachesTheStandInAndCloses() throws Exception {
        assertTrue(Emulator.waitFor(() -> GameMidlet.socket != null)); // the start's own connect is done
        GameServer server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        GameMidlet.connect("127.0.0.1:" + server.port());
        DataInputStream in = GameMidlet.socket.openInputStream();
        DataOutputStream out = GameMidlet.socket.openOutputStream();
        assertEquals(-27, in.readByte());
        in.readFully(new byte[in.readUnsignedShort()]);
        out.writeByte(5);
        out.writeShort(2);
        out.write("hi".getBytes());
        out.flush();
        assertEquals(5, in.readByte());
        byte[] body = new byte[in.readUnsignedShort()];
        in.readFully(body);
        assertEquals("ok:hi", new String(body));
        GameMidlet.socket.close();
        server.close();
    }

    @Test
    public void detailPanelRequestsDrawsScrollsAndGoesBack() throws Exception {
        Entry entry = new Entry();
        entry.id = 12;
        entry.details.amount = 1234567;
        entry.details.count = 10;
        for (int i = 0; i < 10; i++) {
            entry.details.lines.add(new DetailLine("Line " + i, "" + i));
        }
        Unit unit = new Unit((byte) 0, entry);
        assertEquals(12, Controller.get().requested);
        AppScreen.main.show(unit);
        int barX = unit.x + unit.width - 12, barY = unit.y + 70;
        Image image = paintCanvas();
        assertEquals(-805042 & 0xFFFFFF, pixel(image, unit.x + 11, unit.y + 17));
        assertEquals(-7967666 & 0xFFFFFF, pixel(image, barX, barY));

        for (int i = 0; i < 5; i++) {
            SplashScreen.instance.keyPressed(SplashScreen.instance.getKeyCode(Canvas.DOWN));
            assertTrue(Emulator.waitFor(() -> !MainCanvas.isKeyPressed(3)));
        }
        assertTrue(Emulator.waitFor(() -> pixel(paintCanvas(), barX, barY) != (-7967666 & 0xFFFFFF)));

        SplashScreen.instance.keyPressed(SplashScreen.instance.getKeyCode(Canvas.FIRE));
        assertTrue(Emulator.waitFor(() -> AppScreen.main.current == MainCanvas.home));
    }

    @Test
    public void graphicsLevelDataFrameAndStepDraw() throws Exception {
        Image image = Image.createImage(100, 100);
        ClippedGraphics g = new ClippedGraphics();
        g.graphics = image.getGraphics();
        g.setClip(0, 0, 100, 100);
        g.fillFrame(24, 24, 24, 24, 0x0000FF);
        assertEquals(0x0000FF, pixel(image, 10, 10));
        assertEquals(0xFFFFFF, pixel(image, 30, 30));

        LevelData.load(new byte[] { 0, 1, 7, 0, 1, 0, 2, 0, 3, 0, 4 });
        LevelData.create(g, 1, 60, 60, 0, 20);
        assertEquals(0x404040, pixel(image, 65, 65));

        new Frame((short) 2, (short) 0, 0).draw(g, 80, 10, 0, 0);
        assertEquals(0x808080, pixel(image, 80, 10));

        Step step = new Step((short) 1, "step");
        step.configure(g, 30, 80, 0);
        assertEquals(0x333333, pixel(image, 19, 80));
        assertEquals(0x404040, pixel(image, 30, 80));
        step.configure("notice", (byte) 1, (byte) 2);
        assertEquals("notice", ((ChannelEvent) EventQueue.events.lastElement()).text);
    }

    @Test
    public void loadingStateWritesTheVersionToStorage() throws Exception {
        ImageLoader.LOAD_STATUE = 3;
        assertTrue(Emulator.waitFor(() -> {
            try {
                RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
                return "1.2.9".equals(new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
            } catch (Exception e) {
                return false;
            }
        }));
        ImageLoader.LOAD_STATUE = 0;
    }
}
