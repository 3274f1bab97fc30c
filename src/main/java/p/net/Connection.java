package p.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import p.common.TimeoutHandler;
import p.core.SocketClient;
import p.dispatch.Dispatcher;
import p.streams.StepStreams;

/**
 * The network session: opens the socket to "host:port", starts the reader (Loader) and the send
 * pump (Dispatcher), writes frames ([type][u16 length][body], XORed with the key once it has come)
 * and hands every received packet to the listener.
 */
public final class Connection {
	private static final Connection current = new Connection();
	/** Receives the packets and hears when the connection is lost. */
	public static Listener listener;
	public static int counter;

	public boolean running;
	public boolean encrypted;
	public byte[] key;
	/** The "host:port" last connected to. */
	public String address;
	public DataInputStream input;
	private DataOutputStream output;
	private SocketClient socket;
	private Dispatcher dispatcher = new Dispatcher(this);
	private int receiveIndex, sendIndex;
	long lastTime;

	public static Connection getInstance() {
		return current;
	}

	/** Opens the socket on its own thread, watched for 5 s; does nothing while connected. */
	public final void connect(final String address) {
		if (running) {
			return;
		}
		TimeoutHandler.watch(5000, this.address != null);
		this.address = address;
		// a pump of its own, so that a pump of the last connection still winding down takes nothing
		dispatcher = new Dispatcher(this);
		new Thread(new Runnable() {
			public void run() {
				// The port follows the last colon. An address with no colon or a bad port fails
				// inside the try, and the failure is only printed.
				int colon = address.lastIndexOf(':');
				SocketClient client = null;
				try {
					client = new SocketClient(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
					output = client.openOutputStream();
					input = client.openInputStream();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// After a failure running stays false, so a later connect can try again.
				if (input == null) {
					return;
				}
				socket = client;
				lastTime = System.currentTimeMillis();
				// running is set before the pump and reader start, so both see a live session.
				running = true;
				new Thread(dispatcher).start();
				new Thread(new Loader(Connection.this)).start();
			}
		}).start();
	}

	/** Queues a packet for the send pump. */
	public final void send(StepStreams packet) {
		dispatcher.add(packet);
	}

	/** The number of packets waiting to be sent. */
	public final int pending() {
		return dispatcher.size();
	}

	/** Queues a request of the given type with no body. */
	public final void request(byte type) {
		send(new StepStreams(type));
	}

	/** Writes one frame, XORing it with the key once the key packet has come. */
	public static void dispatch(Connection connection, StepStreams packet) {
		byte[] body = packet.getOutputBytes();
		try {
			// When encrypted, the type and both length bytes are encoded too, high byte first, the
			// same order writeShort uses.
			connection.output.writeByte(connection.encrypted ? connection.encode(packet.step) : packet.step);
			if (connection.encrypted) {
				connection.output.writeByte(connection.encode((byte) (body.length >> 8)));
				connection.output.writeByte(connection.encode((byte) body.length));
				// Every encoded byte advances the send index, so the peer must decode the same
				// bytes in the same order.
				for (int i = 0; i < body.length; i++) {
					body[i] = connection.encode(body[i]);
				}
			} else {
				connection.output.writeShort(body.length);
			}
			connection.output.write(body);
			connection.output.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private byte encode(byte b) {
		byte result = (byte) (key[sendIndex] ^ b);
		// The index cycles through the key. For example, a 4-byte key uses positions 0, 1, 2, 3,
		// 0.
		if (++sendIndex >= key.length) {
			sendIndex = 0;
		}
		return result;
	}

	public static byte decodeByte(Connection connection, byte b) {
		// Receiving keeps its own index, so each direction has its own position in the key.
		byte result = (byte) (connection.key[connection.receiveIndex] ^ b);
		if (++connection.receiveIndex >= connection.key.length) {
			connection.receiveIndex = 0;
		}
		return result;
	}

	/** Reads the body of a frame that has no u16 length: a 4-byte length, then the body. */
	static StepStreams readLongFrame(Connection connection, byte opcode) throws IOException {
		DataInputStream in = connection.input;
		// The length is 4 bytes, big-endian, decoded in order. The & 255 stops sign extension, so
		// a byte of -1 counts as 255.
		int length = !connection.encrypted ? in.readInt() : (decodeByte(connection, in.readByte()) & 255) << 24
				| (decodeByte(connection, in.readByte()) & 255) << 16 | (decodeByte(connection, in.readByte()) & 255) << 8
				| decodeByte(connection, in.readByte()) & 255;
		byte[] body = new byte[length];
		in.readFully(body);
		if (connection.encrypted) {
			for (int i = 0; i < body.length; i++) {
				body[i] = decodeByte(connection, body[i]);
			}
		}
		return new StepStreams(opcode, body);
	}

	static void process(StepStreams packet) {
		// Without a listener, received packets are dropped.
		if (listener != null) {
			listener.process(packet);
		}
	}

	static SocketClient socketOf(Connection connection) {
		return connection.socket;
	}

	/** Closes the socket and forgets the key. */
	static void finish(Connection connection) {
		connection.close();
	}

	public final void close() {
		running = false;
		encrypted = false;
		key = null;
		// Both indexes restart at 0, so the next key is applied from its first byte in each
		// direction.
		receiveIndex = sendIndex = 0;
		if (socket != null) {
			socket.closeConnection();
			socket = null;
		}
		input = null;
		output = null;
	}
}
