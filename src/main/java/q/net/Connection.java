package q.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

/**
 * The frames of the MIDlet's socket ([type][u16 length][body]): read takes the server's key frame
 * (-27), then the text of every other frame into received, which the game loop empties; send
 * writes a frame.
 */
public final class Connection {
	/** The texts of the frames received and not yet handled, oldest first. */
	public static final Vector received = new Vector();
	/** True from the server's key frame until the socket closes. */
	public static volatile boolean keyed;
	private static volatile DataOutputStream out;

	/** Reads the socket's frames until it closes. */
	public static void read(SocketHandler socket) {
		try {
			DataInputStream in = socket.openInputStream();
			// out is set only once the input stream has opened; sends before then write nothing.
			out = socket.openOutputStream();
			while (true) {
				byte type = in.readByte();
				// The length is unsigned, so a body holds 0 to 65535 bytes; readFully waits for
				// all of them.
				byte[] body = new byte[in.readUnsignedShort()];
				in.readFully(body);
				// The key frame's body is still read in full, which keeps the stream aligned on
				// the next frame.
				if (type == -27) {
					keyed = true;
				} else {
					// Vector calls are synchronized, so the game loop can take texts while this
					// thread adds them.
					received.addElement(new String(body, "UTF-8"));
				}
			}
		} catch (Exception e) {
			// the socket closed, or it never opened
		}
		// Reached however reading ends, so keyed is false once the socket is gone.
		keyed = false;
	}

	/** The text of the oldest frame not yet handled, or null. */
	public static synchronized String next() {
		if (received.isEmpty()) {
			return null;
		}
		String text = (String) received.elementAt(0);
		received.removeElementAt(0);
		return text;
	}

	/** Sends a frame with this body; before the socket opened nothing is sent. */
	public static synchronized void send(int type, byte[] body) {
		// Synchronized so frames sent from different threads never interleave.
		if (out != null) {
			try {
				// The same layout read expects: type byte, 16-bit length, then body.
				out.writeByte(type);
				out.writeShort(body.length);
				out.write(body);
				// Flushed after each frame so it goes out at once.
				out.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** Sends a frame whose body is this text. */
	public static void send(int type, String text) {
		try {
			send(type, text.getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
