package game.ui;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * Builds the requests of the interface and sends them to the server at "host:port" as frames of
 * [type][u16 length][body]; the frames the server sends are kept in received as [type, body].
 */
public final class Service implements Runnable {
	/** The type of the use-item request. */
	public static final byte USE_ITEM = 11;
	/** The type of the confirm request (body: the button's id), answered with the confirm panel's state. */
	public static final byte CONFIRM = 12;
	/**
	 * A single connection serves all screens.
	 */
	private static final Service instance = new Service();
	/**
	 * Filled by the reader thread; each element is Object[] { Byte type, byte[] body }.
	 */
	public final Vector received = new Vector();
	private String address;
	/**
	 * Null until run opens the socket; send drops frames until then.
	 */
	private DataOutputStream output;

	public static Service getInstance() {
		return instance;
	}

	public final void connect(String address) {
		this.address = address;
		// The socket is opened and read on its own thread, so connect returns at once.
		new Thread(this).start();
	}

	/** Asks the server to use the item with this id, of this kind. */
	public final void sendItemAction(byte kind, short id) {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(body);
		try {
			data.writeByte(kind);
			// The body is kind (1 byte) then id (2 bytes, big-endian); the whole frame is 6 bytes:
			// type, length 3, body.
			data.writeShort(id);
			send(USE_ITEM, body.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Asks the server to confirm, with the id of the button pressed ("Đồng ý" 1, "Thử lại" 3). */
	public final void sendConfirm(int id) {
		try {
			// The id goes out as a single byte.
			send(CONFIRM, new byte[] { (byte) id });
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized so that frames written from different threads never interleave.
	 */
	private synchronized void send(byte type, byte[] body) throws IOException {
		if (output != null) {
			output.writeByte(type);
			// The u16 length limits a body to 65535 bytes.
			output.writeShort(body.length);
			output.write(body);
			output.flush();
		}
	}

	/** Opens the socket, then reads frames until it closes. */
	public final void run() {
		try {
			StreamConnection socket = (StreamConnection) Connector.open("socket://" + address);
			output = socket.openDataOutputStream();
			DataInputStream input = socket.openDataInputStream();
			while (true) {
				byte type = input.readByte();
				// The length is read unsigned to match the u16 written by send.
				byte[] body = new byte[input.readUnsignedShort()];
				// Blocks until the whole body has arrived.
				input.readFully(body);
				received.addElement(new Object[] { new Byte(type), body });
			}
		} catch (IOException e) {
			// At end of stream readByte throws, which ends the loop and the thread.
			e.printStackTrace();
		}
	}
}
