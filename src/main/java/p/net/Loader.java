/*
 * Runs as one connection's reader thread: decode pulls frames from the connection input, applying
 * Connection.decodeByte once encryption is on, and run dispatches each one. Step -27 frames switch
 * the connection to encrypted mode, and any other frame goes to Connection.process. If reading
 * stops while the connection is still marked running, the listener is told and the connection is
 * finished.
 */
package p.net;

import java.io.IOException;

import p.streams.StepStreams;

public final class Loader implements Runnable {

	private Connection channel;

	Loader(Connection connection) {
		this.channel = connection;

	}

	@Override
	public final void run() {
		try {
			StepStreams frame = null;
			// The loop ends when running is cleared, or when decode returns null after a read
			// error or end of stream.
			while (channel.running && (frame = decode()) != null) {
				try {
					if (frame.step == -27) {
						// Key packet: read the key bytes and chain them with XOR
						try {
							channel.key = new byte[frame.getInput().readByte()];
							for (int i = 0; i < channel.key.length; i++) {
								channel.key[i] = frame.getInput().readByte();
							}
							for (int i = 0; i < channel.key.length - 1; i++) {
								channel.key[i + 1] ^= channel.key[i];
							}
							channel.key = new byte[1];
							// From here on, decode passes every byte it reads through decodeByte,
							// the opcode included.
							channel.encrypted = true;
						} catch (Exception ex) {
						}
					} else {
						Connection.process(frame);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		} catch (Exception ex) {
		}
		if (channel.running) {
			if (Connection.listener != null) {
				// A drop more than 500 ms after lastTime calls reset; a quicker one only calls
				// pause.
				if (System.currentTimeMillis() - channel.lastTime > 500L) {
					Connection.listener.reset();
				} else {
					Connection.listener.pause();
				}
			}
			if (Connection.socketOf(channel) != null) {
				Connection.finish(channel);
			}
		}
	}

	private StepStreams decode() {
		try {
			Connection.counter++;
			byte opcode = channel.input.readByte();
			if (channel.encrypted)
				opcode = Connection.decodeByte(channel, opcode);
			// These opcodes carry no u16 length; Connection.readLongFrame reads their long frame
			if (opcode != -39 && opcode != -101 && opcode != -93 && opcode != 76) {
				int length;
				if (channel.encrypted) {
					byte first = channel.input.readByte();
					byte second = channel.input.readByte();
					// Each length byte is decoded on its own, then the two are joined high byte
					// first, e.g. 0x01 and 0x2C give 300.
					length = (Connection.decodeByte(channel, first) & 0xff) << 8 | Connection.decodeByte(channel, second) & 0xff;
				} else
					length = channel.input.readUnsignedShort();
				byte[] data = new byte[length];
				int offset = 0;
				int read = 0;
				// read can return fewer bytes than asked, so this repeats until the buffer is
				// full.
				while (offset < length) {
					if ((read = channel.input.read(data, offset, length - offset)) == -1) {
						throw new IOException("Stream ended prematurely");
					}
					offset += read;
				}
				if (channel.encrypted) {
					for (int i = 0; i < data.length; i++) {
						data[i] = Connection.decodeByte(channel, data[i]);
					}
				}
				return new StepStreams(opcode, data);
			} else {
				return Connection.readLongFrame(channel, opcode);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
}
