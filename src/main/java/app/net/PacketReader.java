package app.net;

import java.io.DataInputStream;
import java.io.IOException;

import app.packet.PacketBuffer;

/**
 * Reads packets from the session until it closes or a read fails: the -27 packet carries the key,
 * every other packet goes to ClientSession.dispatch.
 */
final class PacketReader implements Runnable {
	private final ClientSession session;
	/** The stream of the connection this reader was started for (a reconnect starts another). */
	private final DataInputStream in;

	PacketReader(ClientSession session) {
		this.session = session;
		// Captured now; when a reconnect replaces session.in, this reader stops at its next check.
		this.in = session.in;
	}

	public final void run() {
		PacketBuffer packet;
		// read() returns null on any failure, which ends the loop.
		while (session.connected && session.in == in && (packet = read()) != null) {
			try {
				if (packet.step == -27) {
					// key packet: its bytes are chained with XOR, then replaced as in every reader
					session.key = new byte[packet.getDataIn().readByte()];
					for (int i = 0; i < session.key.length; i++) {
						session.key[i] = packet.getDataIn().readByte();
					}
					for (int i = 0; i < session.key.length - 1; i++) {
						session.key[i + 1] = (byte) (session.key[i + 1] ^ session.key[i]);
					}
					session.key = new byte[1];
					session.encrypted = true;
				} else {
					ClientSession.dispatch(packet);
				}
			} catch (Exception e) {
				// A packet that fails is logged and skipped; the reader keeps going.
				e.printStackTrace();
			}
		}
		// Only the reader of the live connection clears the state; a stale reader exits quietly.
		if (session.connected && session.in == in) {
			ClientSession.clearState(session);
		}
	}

	private PacketBuffer read() {
		try {
			byte type = in.readByte();
			if (session.encrypted) {
				// Once keyed, the type byte itself is decoded before the reader chooses how to
				// read the rest.
				type = ClientSession.decode(session, type);
			}
			switch (type) {
			// These four types go to readPacket instead of the length-prefixed read below.
			case -39:
			case -101:
			case -93:
			case 76:
				return ClientSession.readPacket(session, type);
			}
			int length;
			if (session.encrypted) {
				byte high = in.readByte();
				byte low = in.readByte();
				// Big-endian length from two decoded bytes: 0x01 then 0x2C gives 300.
				length = (ClientSession.decode(session, high) & 255) << 8 | ClientSession.decode(session, low) & 255;
			} else {
				// Before the key arrives, the length is an unsigned 16-bit big-endian value from 0
				// to 65535.
				length = in.readUnsignedShort();
			}
			byte[] data = new byte[length];
			int read;
			for (int offset = 0; offset < length; offset += read) {
				// read may return fewer bytes than asked for, so it loops until the whole body is
				// in.
				if ((read = in.read(data, offset, length - offset)) == -1) {
					throw new IOException("Stream ended prematurely");
				}
			}
			if (session.encrypted) {
				for (int i = 0; i < data.length; i++) {
					data[i] = ClientSession.decode(session, data[i]);
				}
			}
			return new PacketBuffer(type, data);
		} catch (Exception e) {
			// Errors after a disconnect are expected and are not logged.
			if (session.connected) {
				e.printStackTrace();
			}
			return null;
		}
	}
}
