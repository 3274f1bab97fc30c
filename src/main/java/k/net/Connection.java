/*
 * Runs one socket connection that writes each packet as a step byte, a length and a body, and
 * reads a body for a step byte the caller has already read. Callers queue packets on the sender
 * worker, which is given this object and ends in writePacket, while the connect task and reader
 * reach private state through the static accessors. Once encrypted is set, every header and body
 * byte in each direction is XORed with keyTable using separate send and receive indices. connect
 * clears the queue and session before starting its thread, and disconnect or reset closes the
 * streams and zeroes the indices.
 */
package k.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import k.Static;
import k.app.GameState;
import k.app.Screen;
import k.common.SocketHandle;
import k.protocol.StepBuffer;
import k.com.silvershield.onepiece.GameMidlet;

public final class Connection implements Peer {
	private static Connection instance;
	private DataOutputStream outputStream;
	public DataInputStream inputStream;
	public static Listener listener;
	private SocketHandle socket;
	public boolean connected;
	public boolean connecting;
	private final k.core.Worker sender = new k.core.Worker(this);
	private Thread connectThread;
	public Thread readThread;
	public boolean encrypted;
	public byte[] keyTable = null;
	/**
	 * Byte-typed positions into keyTable, masked with 0xFF on lookup so they are read as 0 to 255.
	 */
	private byte receiveIndex;
	private byte sendIndex;
	long timestamp;
	public static boolean debug;
	private static Session session;
	public static int packetCount;

	static
	{
		Static.regClass(94);
		cinitclone();
	}

	public static Connection getInstance() {
		return instance;
	}

	public static void setListener(final Listener l) {
		listener = l;
	}

	public final void connect(final String s) {
		// Prevents a second connect thread while an attempt is running or a link is up.
		if (!connected && !connecting) {
			sender.clear();
			session.clear();
			encrypted = false;
			socket = null;
			(connectThread = new Thread(new ConnectTask(this, s))).start();
			if (GameState.mode == 3) {
				Screen.current.setBusy(true);
			}
		}
	}

	/**
	 * Requires setListener to have been called first, since listener is used without a null check.
	 */
	public static void broadcast(final StepBuffer packet) {
		GameMidlet.wakeUp();
		listener.onPacket(packet);
	}

	public final void send(final StepBuffer packet) {
		sender.enqueue(packet);
	}

	/**
	 * Synchronized so that a whole frame is written before another writePacket call can start one.
	 */
	private synchronized void writePacket(final StepBuffer packet) {
		final byte[] bytes = packet.toByteArray();
		try {
			if (this.encrypted) {
				this.outputStream.writeByte(encryptValue(packet.step));
			}
			else {
				this.outputStream.writeByte(packet.step);
			}
			if (bytes != null) {
				final int length = bytes.length;
				if (this.encrypted) {
					// High byte first, the same order writeShort uses, so length 300 goes out as
					// 0x01 then 0x2C.
					this.outputStream.writeByte(encryptValue((byte)(length >> 8)));
					this.outputStream.writeByte(encryptValue((byte) length));
				}
				else {
					this.outputStream.writeShort(length);
				}
				if (this.encrypted) {
					for (int i = 0; i < bytes.length; ++i) {
						// Overwrites the array returned by toByteArray in place before it is
						// written.
						bytes[i] = encryptValue(bytes[i]);
					}
				}
				this.outputStream.write(bytes);
			}
			else {
				this.outputStream.writeShort(0);
			}
			this.outputStream.flush();
		}
		catch (IOException ex) {
			// A write failure is only printed, so the caller is not told the packet was lost.
			ex.printStackTrace();
		}
	}

	// XORs with the key table, advancing a rolling index that wraps at the table's end
	private byte encryptValue(final byte b) {
		final byte b2 = (byte) (this.keyTable[this.sendIndex & 0xFF] ^ b);
		++this.sendIndex;
		if (this.sendIndex >= this.keyTable.length) {
			this.sendIndex = 0;
		}
		return b2;
	}

	/**
	 * Mirrors encryptValue but advances receiveIndex, so incoming bytes must be decrypted in the
	 * order they arrive.
	 */
	private byte decryptValue(final byte b) {
		final byte b2 = (byte) (this.keyTable[this.receiveIndex & 0xFF] ^ b);
		++this.receiveIndex;
		if (this.receiveIndex >= this.keyTable.length) {
			this.receiveIndex = 0;
		}
		return b2;
	}

	public final void disconnect() {
		session.clear();
		reset();
	}

	/**
	 * Clears the key and both indices, but encrypted is only reset by connect.
	 */
	private void reset() {
		keyTable = null;
		receiveIndex = 0;
		sendIndex = 0;
		try {
			connected = false;
			connecting = false;
			if (socket != null) {
				socket.close();
				socket = null;
			}
			if (outputStream != null) {
				outputStream.close();
				outputStream = null;
			}
			if (inputStream != null) {
				inputStream.close();
				inputStream = null;
			}
			readThread = null;
			// Only a thread that is still alive is interrupted and released.
			if (connectThread != null && connectThread.isAlive()) {
				connectThread.interrupt();
				connectThread = null;
			}
			System.gc();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * These static helpers give other classes in the package access to private state and methods.
	 */
	static SocketHandle getSocket(final Connection connection)
	{
		return connection.socket;
	}
	
	static void setSocket(final Connection connection, final SocketHandle socket)
	{
		connection.socket = socket;
	}
	
	static void setOutputStream(final Connection connection, final DataOutputStream stream)
	{
		connection.outputStream = stream;
	}
	
	static k.core.Worker getSender(final Connection connection)
	{
		return connection.sender;
	}
	
	public static void write(final Connection connection, final StepBuffer packet)
	{
		connection.writePacket(packet);
	}
	
	static void resetConnection(final Connection connection)
	{
		connection.reset();
	}
	
	static byte decryptValue(final Connection connection, final byte b)
	{
		return connection.decryptValue(b);
	}
	
	static StepBuffer readPacket(final Connection connection, final byte type) throws IOException
	{
		// the length header is passed through the key table once the key has arrived
		final int length = !connection.encrypted ? connection.inputStream.readInt() : (connection.decryptValue(connection.inputStream.readByte()) & 0xFF) << 24
				| (connection.decryptValue(connection.inputStream.readByte()) & 0xFF) << 16
				| (connection.decryptValue(connection.inputStream.readByte()) & 0xFF) << 8
				| (connection.decryptValue(connection.inputStream.readByte()) & 0xFF);
		// A four-byte header with its top bit set reads as negative.
		if (length < 0) {
			throw new IOException("Invalid packet length");
		}
		// the body is collected as it arrives rather than allocated up front
		final int chunkSize = Math.min(length, 4096);
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunkSize);
		final byte[] chunk = new byte[chunkSize];
		int n = 0;
		while (n < length) {
			// Asks for no more than what remains, so a 5000-byte body is read as at most 4096
			// bytes and then the rest.
			final int read = connection.inputStream.read(chunk, 0, Math.min(chunk.length, length - n));
			if (read == -1)
			{
				throw new IOException("Stream ended prematurely");
			}
			buffer.write(chunk, 0, read);
			n += read;
		}
		final byte[] array = buffer.toByteArray();
		// Decryption runs only after the whole body is read, so receiveIndex advances in arrival
		// order.
		if (connection.encrypted) {
			for (int i = 0; i < array.length; ++i) {
				array[i] = connection.decryptValue(array[i]);
			}
		}
		return new StepBuffer(type, array);
	}

	/**
	 * Builds the shared instance and session, which clears sets back to null.
	 */
	public static void cinitclone() {
		instance = new Connection();
		session = new Session();
		packetCount = 0;
	}

	public static void clears() {
		instance = null;
		listener = null;
		debug = false;
		session = null;
		packetCount = 0;
	}
}
