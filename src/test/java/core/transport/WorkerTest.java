package core.transport;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.net.Socket;

import org.junit.Test;

import core.net.Packet;
import server.GameServer;

public class WorkerTest {
    /**
     * A frame is one type byte, an unsigned 16-bit length, and a UTF-8 body of that length.
     */
    private static String answer(DataInputStream in) throws Exception {
        byte type = in.readByte();
        byte[] body = new byte[in.readUnsignedShort()];
        in.readFully(body);
        return type + " " + new String(body, "UTF-8");
    }

    @Test
    public void sendsTheQueueInOrderOnceConnected() throws Exception {
        // Port 0 lets the system pick a free port, which server.port() reports.
        GameServer server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        Socket socket = new Socket("127.0.0.1", server.port());
        socket.setSoTimeout(5000);
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // The server's first frame is read and its body skipped, so the reads below start at the
        // answers.
        assertEquals(-27, in.readByte());
        in.readFully(new byte[in.readUnsignedShort()]);

        Connection connection = new Connection(socket.getOutputStream());
        connection.running = true;
        Worker worker = new Worker(connection);
        new Thread(worker).start();
        for (int i = 1; i <= 3; i++) {
            Packet packet = new Packet((byte) i);
            packet.getDataOutput().writeByte('0' + i);
            worker.enqueue(packet);
        }
        // While connected is false, nothing may be sent, even after 100 ms.
        Thread.sleep(100);
        assertEquals(0, in.available());
        connection.connected = true;
        assertEquals("1 ok:1", answer(in));
        assertEquals("2 ok:2", answer(in));
        assertEquals("3 ok:3", answer(in));
        // Stops the worker's loop before the socket closes.
        connection.running = false;
        socket.close();
    }
}
