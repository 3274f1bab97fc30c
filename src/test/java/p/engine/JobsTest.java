package p.engine;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import p.com.silvershield.onepiece.GameMidlet;
import p.game.Entry;
import p.game.Phase;
import p.loader.Screen;
import p.net.Connection;
import p.settings.ModSettings;
import p.settings.SettingsForm;
import p.streams.StepStreams;

public class JobsTest {
    static MainCanvas canvas;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("p.com.silvershield.onepiece.GameMidlet", () -> GameCanvas.tickCount > 0);
        canvas = GameMidlet.canvas;
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == canvas));
    }

    /** Paints the canvas on the event thread, where it does not meet the loop's own paint. */
    static int pixel(int x, int y) throws Exception {
        Image image = Image.createImage(Screen.width, Screen.height);
        boolean[] painted = { false };
        Display.getDisplay(GameMidlet.midlet).callSerially(() -> {
            canvas.paint(image.getGraphics());
            painted[0] = true;
        });
        assertTrue(Emulator.waitFor(() -> painted[0]));
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void job1StartShowsTheCanvasFullScreenRunsTheLoopAndPaintsTheSplashUnderTheList() throws Exception {
        assertSame(canvas, Main.screen);
        assertTrue(canvas.isShown());
        assertEquals(canvas.getWidth(), GameCanvas.gridWidth);
        int frame = GameCanvas.tickCount;
        long t = System.currentTimeMillis();
        assertTrue(Emulator.waitFor(() -> GameCanvas.tickCount >= frame + 5));
        assertTrue(System.currentTimeMillis() - t >= 4 * (p.config.Config.getInstance().frameDelay - 1)); // frames timed in whole ms
        assertEquals(-10762241 & 0xFFFFFF, pixel(Screen.width / 2, Screen.height / 4));
        assertEquals(-11397 & 0xFFFFFF, pixel(Screen.width / 2, Screen.height * 3 / 4));
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static boolean onCanvas() throws Exception {
        return Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == canvas);
    }

    static int stored() throws Exception {
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        int value = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        store.closeRecordStore();
        return value;
    }

    @Test
    public void job2SettingsFormOpensFromTheCanvasSavesRecordOneAndReturns() throws Exception {
        SettingsForm form = SettingsForm.getInstance();
        for (String command : new String[] { "saveCommand", "cancelCommand" }) {
            canvas.commandAction(null, canvas);
            assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() instanceof Form));
            ModSettings.getInstance().savedValue = command.length();
            form.commandAction((Command) field(form, command), null);
            assertTrue(onCanvas());
            assertTrue(canvas.isShown());
        }
        assertEquals(11, stored()); // Cancel saved nothing
        SettingsForm.loadData();
        assertEquals(11, ModSettings.getInstance().savedValue);
    }

    /** The packets received of a type. */
    static StepStreams reply(byte type, int nth) {
        for (int i = 0; i < canvas.packets.size(); i++) {
            StepStreams packet = (StepStreams) canvas.packets.elementAt(i);
            if (packet.step == type && nth-- == 0) {
                return packet;
            }
        }
        return null;
    }

    static String body(StepStreams packet) throws Exception {
        byte[] bytes = new byte[packet.getInput().available()];
        packet.getInput().readFully(bytes);
        return new String(bytes, "UTF-8");
    }

    static Connection connection = Connection.getInstance();

    /** Connects anew once the reader of the last connection has seen its socket closed and ended. */
    static void reconnect(int port) throws Exception {
        connection.close();
        assertTrue(Emulator.waitFor(() -> Thread.getAllStackTraces().values().stream()
                .noneMatch(stack -> java.util.Arrays.toString(stack).contains("p.net.Loader.run"))));
        connection.connect("127.0.0.1:" + port);
    }

    static boolean standIn; // connected to this test's own stand-in, not to whatever the start reached

    static void connectToStandIn() throws Exception {
        if (!standIn || !connection.encrypted) {
            standIn = true;
            server.GameServer server = new server.GameServer(0);
            Thread serving = new Thread(server);
            serving.setDaemon(true);
            serving.start();
            reconnect(server.port());
            assertTrue(Emulator.waitFor(() -> connection.encrypted));
        }
    }

    /** A listener that closes each client after the given time. */
    static int closingServer(int millis) throws Exception {
        ServerSocket socket = new ServerSocket(0);
        Thread t = new Thread(() -> {
            try (Socket client = socket.accept()) {
                Thread.sleep(millis);
            } catch (Exception e) {
            }
        });
        t.setDaemon(true);
        t.start();
        return socket.getLocalPort();
    }

    @Test
    public void job4NetworkReadsKeyFramesAndLongFramesSendsInOrderAndTellsTheLoss() throws Exception {
        int pauses = canvas.pauses;
        reconnect(closingServer(0));
        assertTrue(Emulator.waitFor(() -> canvas.pauses == pauses + 1)); // lost within 500 ms
        assertTrue(Emulator.waitFor(() -> !connection.running));
        int resets = canvas.resets;
        reconnect(closingServer(700));
        assertTrue(Emulator.waitFor(() -> canvas.resets == resets + 1));

        connectToStandIn();
        assertEquals(1, connection.key.length); // the key is chained, then replaced
        StepStreams first = new StepStreams((byte) 3);
        first.getOutput().writeUTF("a");
        connection.send(first);
        connection.request((byte) 4);
        connection.request((byte) -39); // answered as a long frame
        assertTrue(Emulator.waitFor(() -> reply((byte) -39, 0) != null));
        assertEquals("ok:", body(reply((byte) -39, 0)));
        assertEquals("ok:\0\1a", body(reply((byte) 3, 0)));
        assertTrue(canvas.packets.indexOf(reply((byte) 3, 0)) < canvas.packets.indexOf(reply((byte) 4, 0)));
        assertEquals(0, connection.pending());
    }

    @Test
    public void job5EntryListRowsSelectRefreshAndPullToRefresh() throws Exception {
        connectToStandIn();
        Phase list = canvas.screen;
        Entry minh = new Entry();
        minh.id = 7;
        minh.name = "Minh";
        Entry lan = new Entry();
        lan.name = "Lan";
        Phase.items.add(minh);
        Phase.items.add(lan);
        assertEquals(0xD8BA89 - 3 * 0x080808, pixel(list.x + 3, list.y + 20)); // the first row's box
        canvas.keyPressed(canvas.getKeyCode(GameCanvas.DOWN));
        assertTrue(Emulator.waitFor(() -> list.selectedIndex == 1));
        list.selectedIndex = 2; // one past the end sends nothing
        list.handleAction(0, 0);
        list.selectedIndex = 0;
        canvas.keyPressed(canvas.getKeyCode(GameCanvas.FIRE));
        assertTrue(Emulator.waitFor(() -> reply((byte) 1, 0) != null));
        assertEquals("ok:\0\7\0\4Minh", body(reply((byte) 1, 0)));
        assertNull(reply((byte) 1, 1));

        canvas.pointerPressed(list.x + 5, list.y + 5);
        canvas.pointerDragged(list.x + 5, list.y + 65);
        assertTrue(Emulator.waitFor(() -> list.scroller.offset < -48));
        canvas.pointerReleased(list.x + 5, list.y + 65);
        assertTrue(Emulator.waitFor(() -> reply((byte) 2, 0) != null));
        assertEquals(0xFFFFFF & -10762241, pixel(list.x + 3, list.y + 20)); // only the spinner on the splash
        Phase.items.clear();
    }
}
