package p.engine;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import p.game.HomeScreen;
import p.net.Connection;
import p.screens.Client;
import p.ui.Forms;
import p.ui.Panels;
import p.ui.Titles;

public class JobsTest extends MidletDriver {
    @BeforeClass
    public static void startAtTheStandIn() throws Exception {
        // Types 2, 1 and -39 are answered from the hex files; -39 is given as a signed byte.
        start("2=stubs/data/p-entries.hex", "1=stubs/data/p-items.hex", "-39=stubs/data/p-titles.hex");
    }

    @Test
    public void settingsFromTheLeftSoftKeySaveStoresTheTypedValueCancelKeepsIt() throws Exception {
        // Only "2" is saved; empty, cancelled and non-numeric entries all keep it.
        for (String[] typed : new String[][] { { "2", "Lưu" }, { "", "Lưu" }, { "7", "Huỷ" }, { "-", "Lưu" } }) {
            canvas.keyPressed(-6);
            assertTrue(Emulator.waitFor(() -> current() instanceof Form));
            TextField field = (TextField) ((Form) current()).get(1);
            // The first open shows 0 since nothing is saved; every later one shows 2.
            assertEquals(typed[0].equals("2") ? "0" : "2", field.getString()); // the value loaded
            field.setString(typed[0]);
            choose(typed[1]);
            assertTrue(Emulator.waitFor(() -> current() == canvas));
            assertEquals(2, readInt(record("PTKMOD1"))); // empty, cancelled or not a number: kept
        }
    }

    /** Types into the text input that the right soft key opens, then takes OK or Cancel. */
    static void type(String text, String command) throws Exception {
        // -7 is the right soft key, which opens the text input.
        canvas.keyPressed(-7);
        assertTrue(Emulator.waitFor(() -> current() instanceof TextBox));
        ((TextBox) current()).setString(text);
        choose(command);
        assertTrue(Emulator.waitFor(() -> current() == canvas));
    }

    @Test
    public void textInputUpdatesHomeCommitsATitleRefreshesTheItemDialogCancelKeeps() throws Exception {
        type("Minh", "OK");
        assertEquals("Minh", Panels.primary.view.updated); // home's name line
        type("Nami", "Cancel");
        assertEquals("Minh", Panels.primary.view.updated);

        open(HomeScreen.TITLES);
        // The server gives two titles, and OK adds a third.
        assertTrue(Emulator.waitFor(() -> canvas.home.titles.list.size() == 2));
        type("Đầu bếp", "OK");
        assertTrue(Emulator.waitFor(() -> canvas.home.titles.list.size() == 3));
        assertEquals("Đầu bếp", Titles.list.get(2));
        // Taps 2 pixels inside the back item.
        tap(canvas.home.titles.backItem.x + 2, canvas.home.titles.backItem.y + 2);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));

        open(HomeScreen.LIST);
        assertTrue(Emulator.waitFor(() -> p.game.Phase.items.size() == 2));
        key(GameCanvas.FIRE); // the first entry's items open their dialog
        assertTrue(Emulator.waitFor(() -> canvas.home.open == HomeScreen.ITEMS));
        assertEquals(3, Client.popup.layout.getCount()); // detail, step, back
        type("Kiếm", "OK");
        assertEquals(2, Client.popup.layout.getCount()); // the item's popup: detail and back
        assertFalse(Forms.dismissed);
        key(GameCanvas.FIRE);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));
    }

    @Test
    public void requestsGoInOrderU16AndLongAnswersAreReadAndHandled() throws Exception {
        open(HomeScreen.LIST);
        assertTrue(Emulator.waitFor(() -> p.game.Phase.items.size() == 2)); // u16 frame
        key(GameCanvas.FIRE);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == HomeScreen.ITEMS)); // answered and handled
        key(GameCanvas.FIRE); // "Bước" closes it
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));
        // Counted first, so the new title request can be seen.
        int asked = received(-39).size();
        open(HomeScreen.TITLES);
        assertTrue(Emulator.waitFor(() -> received(-39).size() > asked));
        assertTrue(Emulator.waitFor(() -> "Thợ săn".equals(Titles.list.get(1)) && canvas.home.titles.list.size() == 2)); // long frame
        // After 0 and 7 comes a 16-bit length 4, then the 4 bytes of "Minh".
        assertEquals("\0\7\0\4Minh", received(1).lastElement());
        java.util.List<byte[]> frames = Emulator.server.received;
        // The last three frames went out in order: 2, then 1, then -39.
        assertEquals(-39, frames.get(frames.size() - 1)[0]);
        assertEquals(1, frames.get(frames.size() - 2)[0]);
        assertEquals(2, frames.get(frames.size() - 3)[0]);
        // No packets are left waiting.
        assertEquals(0, canvas.packets.size());
        tap(canvas.home.titles.backItem.x + 2, canvas.home.titles.backItem.y + 2);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));
    }

    /** A listener that closes each client after the given time. */
    static int closingServer(int millis) throws Exception {
        // Port 0 lets the system choose one; a single client is taken and closed after millis when
        // the try block ends.
        ServerSocket socket = new ServerSocket(0);
        Thread t = new Thread(() -> {
            try (Socket client = socket.accept()) {
                Thread.sleep(millis);
            } catch (Exception e) {
            }
        });
        // A daemon thread, so it never keeps the JVM running.
        t.setDaemon(true);
        t.start();
        return socket.getLocalPort();
    }

    static void reconnect(int port) throws Exception {
        Connection connection = Connection.getInstance();
        // Connects again only once no thread runs Loader.run, so the old reader is gone.
        connection.close();
        assertTrue(Emulator.waitFor(() -> Thread.getAllStackTraces().values().stream()
                .noneMatch(stack -> java.util.Arrays.toString(stack).contains("p.net.Loader.run"))));
        connection.connect("127.0.0.1:" + port);
    }

    @Test
    public void aLossWithin500MsPausesALaterOneResetsConnectsAgainAndGivesUpWithoutAKey() throws Exception {
        int pauses = canvas.pauses, resets = canvas.resets;
        // The client is closed at once, within 500 ms, which counts as a pause.
        reconnect(closingServer(0));
        assertTrue(Emulator.waitFor(() -> canvas.pauses == pauses + 1));
        assertEquals("Không kết nối được", HomeScreen.toast);
        // 700 ms is past 500, so the loss resets.
        int port = closingServer(700);
        reconnect(port);
        assertTrue(Emulator.waitFor(() -> canvas.resets == resets + 1));
        assertEquals("Mất kết nối", HomeScreen.toast);
        assertTrue(Emulator.waitFor(() -> HomeScreen.toast == null)); // the message goes after 3 s
        // connected again a second later; the listener takes no more clients, so no key comes
        assertTrue(Connection.getInstance().running);
        assertTrue(Emulator.waitFor(() -> canvas.pauses == pauses + 2)); // and the watch gives up on it
        // Back to the main server, which sends the key, so the connection turns encrypted.
        reconnect(Emulator.server.port());
        assertTrue(Emulator.waitFor(() -> Connection.getInstance().encrypted));
    }
}
