package s.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import s.messaging.Message;
import s.messaging.MessageQueue;

/**
 * The network session: a socket to "host:port" that sends frames ([type][u16 length][body]) and a
 * reader thread that hands every received frame to the message queue.
 */
public final class Connection implements Runnable {
	private static Connection instance = new Connection();
	public static short version;
	public static MessageQueue queue;
	private SocketConnection socket;
	private DataOutputStream out;
	private String address;
	public byte[] key;
	public byte mode;
	public byte failure;

	public static Connection getInstance() {
		return instance;
	}

	/** Connects to "host:port" on its own thread, which then reads. */
	public final void connect(String address) {
		this.address = address;
		new Thread(this).start();
	}

	/** Asks for an item: body [sub][int id]. */
	public final void send(byte type, byte sub, int id) {
		// The id follows sub in big-endian order: sub 7 and id 258 give body 07 00 00 01 02.
		dispatch(new byte[] { sub, (byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id }, 0, 5, type);
	}

	/**
	 * Synchronized so that frames from several threads never interleave on the stream.
	 */
	public final synchronized void dispatch(byte[] buffer, int off, int end, int type) {
		try {
			out.writeByte(type);
			// The length field is 16 bits, so a body must stay under 65536 bytes.
			out.writeShort(end - off);
			out.write(buffer, off, end - off);
			out.flush();
		} catch (Exception e) {
			// Code 2 marks a send error; sending before the socket opened also lands here.
			fail((byte) 2);
		}
	}

	public final void setMode(byte mode) {
		this.mode = mode;
	}

	/** Closes the socket; its reader ends. */
	public final void close() {
		try {
			socket.close();
		} catch (Exception e) {
		}
	}

	public final void fail(byte code) {
		failure = code;
	}

	public final void run() {
		DataInputStream in;
		try {
			socket = (SocketConnection) Connector.open("socket://" + address);
			out = socket.openDataOutputStream();
			in = socket.openDataInputStream();
		} catch (IOException e) {
			// Code 1: the socket did not open and no reader runs.
			fail((byte) 1);
			return;
		}
		try {
			while (true) {
				byte type = in.readByte();
				// These four types carry a 32-bit length; all others carry an unsigned 16-bit one.
				byte[] body = new byte[type == -39 || type == -101 || type == -93 || type == 76 ? in.readInt() : in.readUnsignedShort()];
				in.readFully(body);
				if (type == -27) {
					// Frame -27 marks the game ready before the frame is queued.
					key = new byte[1];
					Game.ready = true;
				}
				// Frames that arrive before a queue exists are read and dropped.
				if (queue != null) {
					queue.enqueue(new Message(type, body));
				}
			}
		} catch (Exception e) {
			// Code 3 ends the reader: end of stream, a closed socket or a read error.
			fail((byte) 3);
		}
	}
}
