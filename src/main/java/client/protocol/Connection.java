package client.protocol;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The link to the server at "host:port", as frames of [type][u16 length][body]: its Worker sends
 * the queued packets while it is connected, and the frames the server sends are kept in received.
 */
public final class Connection implements Runnable {
	private static final Connection instance = new Connection();
	public boolean running;
	public boolean connected;
	public final Vector received = new Vector();
	/**
	 * The worker keeps this connection so it can write the queued packets through it.
	 */
	private final Worker worker = new Worker(this);
	private String address;
	private DataOutputStream output;
	private StreamConnection socket;

	public static Connection getInstance() {
		return instance;
	}

	public final void send(Packet packet) {
		worker.enqueue(packet);
	}

	/** Connects to address, in place of any earlier link. */
	public final synchronized void connect(String address) {
		this.address = address;
		// The send worker starts only once, on the first connect; later connects reuse it.
		if (!running) {
			running = true;
			new Thread(worker).start();
		}
		// Closing the old socket ends its read loop with an IOException.
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
		// Each connect opens its link on a fresh thread, which reads address at its start.
		new Thread(this).start();
	}

	/** Opens the socket, then reads frames until it closes. */
	public final void run() {
		String target = address;
		StreamConnection link = null;
		try {
			// Opening can block, so it happens outside the lock.
			link = (StreamConnection) Connector.open("socket://" + target);
			DataInputStream input;
			synchronized (this) {
				if (target != address) { // a later connect has replaced this one
					link.close();
					return;
				}
				socket = link;
				output = link.openDataOutputStream();
				input = link.openDataInputStream();
				// The socket and the streams change together under the lock, so packets go out on
				// the link of the latest connect.
				connected = true;
			}
			while (running) {
				byte type = input.readByte();
				// The length is unsigned 16 bits, so a body holds 0 to 65535 bytes.
				byte[] body = new byte[input.readUnsignedShort()];
				input.readFully(body);
				// Vector is synchronized, so the canvas thread can take frames while this thread
				// adds them.
				received.addElement(new Packet(type, body));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		synchronized (this) {
			if (link != null && link == socket) { // a replaced or failed link leaves the current one alone
				connected = false;
			}
		}
	}

	static void handle(Connection owner, Packet packet) {
		try {
			owner.output.writeByte(packet.type);
			// The length goes out as 16 bits, so a body must stay within 65535 bytes.
			owner.output.writeShort(packet.body.length);
			owner.output.write(packet.body);
			// Flushed after each packet so every frame leaves at once.
			owner.output.flush();
		} catch (IOException e) {
			// A failed write is only logged, and the packet is not sent again.
			e.printStackTrace();
		}
	}
}
