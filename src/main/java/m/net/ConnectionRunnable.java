package m.net;

import java.io.IOException;

import m.common.SocketClient;
import m.message.StepStreams;

/**
 * Opens the socket to "host:port", starts the pump that sends the queued packets, then reads
 * packets until the connection closes: the -27 packet brings the key, every other packet goes to
 * NetworkConnection.onPacketReceived.
 */
final class ConnectionRunnable implements Runnable {
	private final NetworkConnection connection;
	private final String address;

	ConnectionRunnable(NetworkConnection connection, String address) {
		this.connection = connection;
		this.address = address;
		// marked while still inside open(), so that no second open starts meanwhile
		connection.connecting = true;
	}

	public final void run() {
		try {
			// The port is taken after the last colon. An address without a colon throws here, and
			// because connecting is still set, the connection is reset below.
			int colon = address.lastIndexOf(':');
			SocketClient socket = new SocketClient(address.substring(0, colon),
					Integer.parseInt(address.substring(colon + 1)));
			NetworkConnection.setSocket(connection, socket);
			NetworkConnection.setOutStream(connection, socket.openOutputStream());
			connection.inStream = socket.openInputStream();
			connection.timestamp = System.currentTimeMillis();
			// opened is set before connecting is cleared, so the check after the loop sees at
			// least one of them throughout. The sender thread starts only after both streams are
			// set.
			connection.opened = true;
			NetworkConnection.connected = true;
			connection.connecting = false;
			(connection.writerThread = new Thread(NetworkConnection.getSender(connection))).start();
			StepStreams packet;
			// The loop ends when another thread clears opened, or when read returns null, which it
			// does for any exception, including the end of the stream.
			while (connection.opened && (packet = read()) != null) {
				if (packet.step == -27) {
					// The key packet holds a length byte followed by that many bytes. A negative
					// length throws and ends the session.
					connection.key = new byte[packet.getDataIn().readByte()];
					for (int i = 0; i < connection.key.length; i++) {
						connection.key[i] = packet.getDataIn().readByte();
					}
					// Each byte is XORed with the already chained byte before it, so {1, 2, 3}
					// becomes {1, 3, 0}.
					for (int i = 0; i < connection.key.length - 1; i++) {
						connection.key[i + 1] = (byte) (connection.key[i + 1] ^ connection.key[i]);
					}
					connection.key = new byte[1];
					connection.encrypted = true;
				} else {
					NetworkConnection.onPacketReceived(packet);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The connection is reset only while it was open or still starting, so one already shut
		// down elsewhere is not reset a second time.
		if (connection.opened || connection.connecting) {
			NetworkConnection.resetConnection(connection);
		}
	}

	/** Reads one frame: [type][u16 length][body], or a 4-byte length for the big types. */
	private StepStreams read() {
		try {
			byte type = connection.inStream.readByte();
			// The type byte is decoded before the switch, so the big types are matched on their
			// decoded values.
			if (connection.encrypted) {
				type = NetworkConnection.decodeByte(connection, type);
			}
			// These types carry a 4-byte length and are read whole by readPacket.
			switch (type) {
			case -39:
			case -101:
			case -93:
			case 76:
				return NetworkConnection.readPacket(connection, type);
			}
			int length;
			if (connection.encrypted) {
				byte high = connection.inStream.readByte();
				byte low = connection.inStream.readByte();
				// Each length byte is decoded on its own, high byte first. Decoded 0x01 and 0x2C
				// give a length of 300.
				length = (NetworkConnection.decodeByte(connection, high) & 255) << 8
						| NetworkConnection.decodeByte(connection, low) & 255;
			} else {
				length = connection.inStream.readUnsignedShort();
			}
			byte[] data = new byte[length];
			int read;
			// read may return fewer bytes than asked for, so this loops until the body is full. An
			// early end throws and the frame comes back as null.
			for (int offset = 0; offset < length; offset += read) {
				if ((read = connection.inStream.read(data, offset, length - offset)) == -1) {
					throw new IOException("Stream ended prematurely");
				}
			}
			// The body is decoded only once it has been read in full.
			if (connection.encrypted) {
				for (int i = 0; i < data.length; i++) {
					data[i] = NetworkConnection.decodeByte(connection, data[i]);
				}
			}
			return new StepStreams(type, data);
		} catch (Exception e) {
			return null;
		}
	}
}
