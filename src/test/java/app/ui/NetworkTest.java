package app.ui;

import static app.ui.StartTest.pixel;
import static app.ui.StartTest.press;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import app.core.Clock;
import app.net.ClientSession;
import app.net.ScreenManager;

/**
 * The stand-in answers the step request (type 5) with stubs/data/app-restricted.hex: restricted.
 */
public class NetworkTest {
    @BeforeClass
    public static void start() throws Exception {
        // The app counts as started once the clock has ticked, and type 5 requests get the
        // restricted answer file.
        Emulator.startWithServer("app.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0,
                "5=stubs/data/app-restricted.hex");
    }

    /**
     * Returns the last frame of that type, because later matches overwrite earlier ones.
     */
    private static byte[] received(int type) throws InterruptedException {
        byte[][] frame = new byte[1][];
        assertTrue(Emulator.waitFor(() -> {
            for (byte[] f : Emulator.server.received) {
                // The first byte of each frame is its type.
                if (f[0] == type) {
                    frame[0] = f;
                }
            }
            return frame[0] != null;
        }));
        return frame[0];
    }

    @Test
    public void theMenuSendsItsRequestsTheAnswersReachTheCanvasARestrictedClientSeesNoEntriesAndExitStops() throws Exception {
        assertTrue(Emulator.waitFor(() -> ScreenManager.current instanceof MenuScreen
                && ((MenuScreen) ScreenManager.current).entryKey != null && ClientSession.getInstance().connected));
        MenuScreen menu = (MenuScreen) ScreenManager.current;
        // listed while not restricted
        assertTrue(Emulator.waitFor(() -> pixel(app.loading.Display.width - 1, MenuScreen.TOP + 12) == 0x7A5A2A));
        press(Canvas.FIRE); // opens the first entry and sends its step request
        assertTrue(ScreenManager.current instanceof PanelScreen);
        // Skips the type byte and reads up to 100 bytes of the body.
        DataInputStream step = new DataInputStream(new ByteArrayInputStream(received(5), 1, 100));
        assertEquals("phase.PhaseHandler", step.readUTF());
        press(Canvas.FIRE); // uses the first item: a request answered with a long frame
        DataInputStream use = new DataInputStream(new ByteArrayInputStream(received(-39), 1, 100));
        assertEquals(1, use.readInt());
        assertTrue(Emulator.waitFor(() -> menu.lastFrame.startsWith("-39: ok:")));
        assertTrue(Client.restricted); // the short answer of the step request, one byte 01
        press(Canvas.FIRE); // closes the info dialog
        press(-7);
        assertSame(menu, ScreenManager.current);
        // A restricted client lists no items, so the select below opens nothing.
        assertEquals(0, ((MenuBuilder) Client.menuRegistry.panels.get("Menu")).items.size());
        press(Canvas.FIRE);
        assertSame(menu, ScreenManager.current); // nothing to open
        // The row pixel turns to 0 once the entries are gone.
        assertTrue(Emulator.waitFor(() -> pixel(app.loading.Display.width - 1, MenuScreen.TOP + 12) == 0));

        press(-7); // exit: the session stops
        assertTrue(Emulator.waitFor(() -> !ClientSession.getInstance().connected));
        assertNull(ClientSession.getInstance().in);

        try (ServerSocket early = new ServerSocket(0)) { // a long frame before the key is read as sent
            // Connects to a local socket that this test serves itself.
            ClientSession.getInstance().connect("127.0.0.1:" + early.getLocalPort());
            Socket socket = early.accept();
            socket.getOutputStream().write(new byte[] { 76, 0, 0, 0, 1, 9, -27, 0, 2, 1, 0 });
            assertTrue(Emulator.waitFor(() -> ClientSession.getInstance().key != null)); // the key after it
            // Closing the socket ends the exchange, and the server socket closes with the try
            // block.
            socket.close();
        }
    }
}
