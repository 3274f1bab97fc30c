package app.packet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Holds either an outgoing stream pair or an incoming one, never both; the other pair stays null,
 * so getDataIn or getDataOut returns null on the wrong kind.
 */
public final class PacketBuffer {

	public byte step;
	private ByteArrayOutputStream writeBuffer = null;
	private DataOutputStream dataOut = null;
	private ByteArrayInputStream inBuffer = null;
	private DataInputStream dataIn = null;
	public byte level = 0;

	/*
	 * Creates a buffer with neither an input nor an output stream.
	 */
	public PacketBuffer () {

	}

	/*
	 * Used when making an outgoing packet.
	 */
	public PacketBuffer (byte type) {
		step = type;
		writeBuffer = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(writeBuffer);
	}

	/*
	 * Used when making an incoming packet.
	 */
	public PacketBuffer (byte type, byte[] data) {
		step = type;
		// The array is read in place, not copied.
		inBuffer = new ByteArrayInputStream(data);
		dataIn = new DataInputStream(inBuffer);
	}

	/*
	 * Returns the bytes written so far. Only valid for outgoing packets.
	 */
	public final byte[] getBytes() {
		// Throws NullPointerException on incoming or empty-constructed buffers, since writeBuffer
		// is only set by the byte constructor.
		return writeBuffer.toByteArray();
	}

	public final DataInputStream getDataIn() {
		return dataIn;
	}

	public final DataOutputStream getDataOut() {
		return dataOut;
	}
}
