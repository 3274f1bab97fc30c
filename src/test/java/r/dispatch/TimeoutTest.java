package r.dispatch;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import org.junit.Test;

import emulator.Emulator;
import r.Keys;
import r.core.Game;
import r.core.Screen;

public class TimeoutTest {
    /** The requests that the session's dispatcher holds, not yet sent. */
    private static int pending() {
        try {
            Field dispatcher = Handler.class.getDeclaredField("dispatcher");
            Field pending = Dispatcher.class.getDeclaredField("pending");
            dispatcher.setAccessible(true);
            pending.setAccessible(true);
            return ((Vector<?>) pending.get(dispatcher.get(Handler.instance))).size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A server that takes the connection and never sends the key: the MIDlet is started at it. */
    @Test
    public void aSessionNeverKeyedIsClosedByItsTimeoutAndItsRequestsDropped() throws Exception {
        // A backlog of one on loopback. The connection is accepted but never written to, so the
        // client never gets the key.
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        File jad = File.createTempFile("r-silent", ".jad");
        jad.deleteOnExit();
        try (Writer out = new FileWriter(jad)) {
            out.write("Server-Address: 127.0.0.1:" + silent.getLocalPort() + "\n");
        }
        Thread host = new Thread(() -> org.microemu.app.Headless.main(new String[] { "--appclassloader", "system", "--rms",
                "memory", "--propertiesjad", jad.getPath(), "r.com.silvershield.onepiece.GameMidlet" }));
        // A daemon thread, so a host that never returns does not keep the JVM alive.
        host.setDaemon(true);
        host.start();
        // Both timeouts bound the test at 20 s: accept and read throw instead of hanging if the
        // MIDlet never connects or never closes.
        silent.setSoTimeout(20000);
        Socket client = silent.accept();
        client.setSoTimeout(20000);
        // Two waits back to back, since the start can take longer than one wait.
        assertTrue(Emulator.waitFor(() -> Screen.current == Game.instance) || Emulator.waitFor(() -> Screen.current == Game.instance));
        Keys.open(2); // the upgrade table request waits for the key
        assertTrue(Emulator.waitFor(() -> pending() == 1));
        assertEquals(-1, client.getInputStream().read()); // closed at the timeout, with nothing sent
        assertFalse(Handler.instance.ready);
        assertTrue(Emulator.waitFor(() -> pending() == 0)); // dropped once the session has shut down
        client.close();
        silent.close();
    }
}
