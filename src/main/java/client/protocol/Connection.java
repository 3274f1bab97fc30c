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
	private final Worker worker = new Worker(this);
	private String address;
	private DataOutputStream output;

	public static Connection getInstance() {
		return instance;
	}

	public final void send(Packet packet) {
		worker.enqueue(packet);
	}

	public final void connect(String address) {
		this.address = address;
		running = true;
		new Thread(worker).start();
		new Thread(this).start();
	}

	/** Opens the socket, then reads frames until it closes. */
	public final void run() {
		boolean opened = false;
		try {
			StreamConnection socket = (StreamConnection) Connector.open("socket://" + address);
			output = socket.openDataOutputStream();
			DataInputStream input = socket.openDataInputStream();
			connected = opened = true;
			while (running) {
				byte type = input.readByte();
				byte[] body = new byte[input.readUnsignedShort()];
				input.readFully(body);
				received.addElement(new Packet(type, body));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (opened) { // a failed attempt leaves a later connection alone
			connected = false;
		}
	}

	static void handle(Connection owner, Packet packet) {
		try {
			owner.output.writeByte(packet.step);
			owner.output.writeShort(packet.body.length);
			owner.output.write(packet.body);
			owner.output.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
