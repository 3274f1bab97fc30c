package r.dispatch;

import static org.junit.Assert.*;

import java.io.DataInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.protocol.StepCodec;
import r.time.Clock;
import server.GameServer;

public class NetworkTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("r.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
        connectToStandIn();
    }

    /** Moves the session from the start's own address to a stand-in server. */
    public static void connectToStandIn() throws Exception {
        GameServer server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        assertTrue(Emulator.waitFor(() -> !Handler.instance.connecting)); // the start's own connect has ended
        Handler.instance.close();
        Handler.instance.connect("127.0.0.1:" + server.port());
        assertTrue(Emulator.waitFor(() -> Handler.instance.ready));
        Handler.instance.handled.removeAllElements();
    }

    private static String reply(int index) throws Exception {
        StepCodec body = ((Message) Handler.instance.handled.elementAt(index)).body;
        DataInputStream in = body.getInput();
        byte[] ok = new byte[3];
        in.readFully(ok);
        return body.step + " " + new String(ok) + in.readUTF();
    }

    @Test
    public void requestsReachTheServerAndItsAnswersAreHandledOldestFirst() throws Exception {
        for (String text : new String[] { "first", "second" }) {
            StepCodec request = new StepCodec((byte) 12);
            request.getOutput().writeUTF(text);
            Handler.instance.send(request);
        }
        StepCodec request = new StepCodec((byte) -39); // answered as a long frame
        request.getOutput().writeUTF("long");
        Handler.instance.send(request);
        assertTrue(Emulator.waitFor(() -> Handler.instance.handled.size() == 3));
        assertEquals("12 ok:first", reply(0));
        assertEquals("12 ok:second", reply(1));
        assertEquals("-39 ok:long", reply(2));
    }
}
