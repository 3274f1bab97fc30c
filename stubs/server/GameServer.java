package server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's server, which is not part of this project. It listens on 127.0.0.1, sends
 * each client the -27 key packet, then answers every frame the client sends ([type][u16 length][body])
 * with a frame of the same type whose body is "ok:" followed by the received body. Types -39, -101,
 * -93 and 76 are answered as long frames ([type][4-byte length][body]). A frame type named on the
 * command line as type=file is answered instead with the body read from that file (hex digits,
 * whitespace and lines starting with # ignored), read again for each answer.
 * Run: java stubs/server/GameServer.java [port] [type=file ...]   (default port 14445)
 */
public final class GameServer implements Runnable {
    private final ServerSocket server;
    private final Map<Byte, String> files = new HashMap<>();
    /** Every frame received from a client, in order: its type, then its body. */
    public final List<byte[]> received = new CopyOnWriteArrayList<>();

    public GameServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Answers frames of this type with the body read from the file (hex). */
    public void answer(byte type, String file) {
        files.put(type, file);
    }

    public void close() throws IOException {
        server.close();
    }

    public void run() {
        while (!server.isClosed()) {
            try {
                final Socket client = server.accept();
                new Thread(() -> serve(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket socket = client) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            // The key: its bytes are chained with XOR by the client. The client then keeps a
            // one-byte zero key, so later frames travel as they are.
            byte[] key = { 5, 1, 2, 3, 4, 5 };
            frame(out, (byte) -27, key, false);
            while (true) {
                byte type = in.readByte();
                byte[] body = new byte[in.readUnsignedShort()];
                in.readFully(body);
                byte[] frame = new byte[body.length + 1];
                frame[0] = type;
                System.arraycopy(body, 0, frame, 1, body.length);
                received.add(frame);
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                String file = files.get(type);
                if (file != null) {
                    reply.write(hex(file));
                } else {
                    reply.write("ok:".getBytes("UTF-8"));
                    reply.write(body);
                }
                frame(out, type, reply.toByteArray(), type == -39 || type == -101 || type == -93 || type == 76);
                System.out.println("answered type " + type + " (" + body.length + " bytes)");
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private static byte[] hex(String file) throws IOException {
        StringBuilder digits = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get(file))) {
            if (!line.trim().startsWith("#")) {
                digits.append(line.replaceAll("\\s", ""));
            }
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static void frame(DataOutputStream out, byte type, byte[] body, boolean isLong) throws IOException {
        out.writeByte(type);
        if (isLong) {
            out.writeInt(body.length);
        } else {
            out.writeShort(body.length);
        }
        out.write(body);
        out.flush();
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 14445);
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            server.answer(Byte.parseByte(args[i].substring(0, eq)), args[i].substring(eq + 1));
        }
        System.out.println("stand-in game server on 127.0.0.1:" + server.port());
        server.run();
    }
}
