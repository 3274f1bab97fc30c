package q.net;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;
import org.microemu.MIDletBridge;

import emulator.Emulator;
import q.com.silvershield.onepiece.GameMidlet;
import q.effects.Game;

public class ExitTest {
    @Test
    public void closingTheMidletClosesItsSocketAndASocketThatDidNotOpenClosesQuietly() throws Exception {
        Emulator.startWithServer("q.com.silvershield.onepiece.GameMidlet", () -> Game.tick > 0);
        assertTrue(Emulator.waitFor(() -> Connection.keyed));
        MIDletBridge.getMIDletAccess(GameMidlet.midlet).destroyApp(true); // as the host's "Close MIDlet"
        assertTrue(Emulator.waitFor(() -> !Connection.keyed)); // the reader saw the socket close

        // Binding port 0 and closing it leaves a port nothing listens on, so the connect fails and
        // close must still return without throwing.
        ServerSocket refused = new ServerSocket(0);
        refused.close();
        new SocketHandler("127.0.0.1", refused.getLocalPort()).close();
    }
}
