package m.scanner;

import java.io.ByteArrayOutputStream;

/**
 * A slot of a phase: its key, cursor, buffer and text; write puts a source mark into the buffer,
 * flush writes the text after it.
 */
public final class Slot {
	public byte phase;
	public short key;
	public int cursor, depth, state;
	public boolean finished;
	public String text;
	public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	public Slot(byte phase, short key, String text) {
		this.phase = phase;
		this.key = key;
		this.text = text;
	}

	public final void write(byte source, byte count) {
		// Only the low 8 bits of each value are written, source first.
		buffer.write(source);
		buffer.write(count);
	}

	public final void flush(String text) {
		// getBytes() uses the platform's default charset, so non-ASCII text gives bytes that
		// depend on the device.
		byte[] bytes = text.getBytes();
		buffer.write(bytes, 0, bytes.length);
	}
}
