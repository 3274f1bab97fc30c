package n.messaging;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Timer;
import java.util.Vector;

import n.common.SocketClient;
import n.core.CancelTimerTask;
import n.core.Source;
import n.records.StepRecord;

/**
 * The network session: opens the socket to "host:port", sends the queued records through its
 * QueueRunner once the server's key packet (-27) arrived, and keeps each frame received as its
 * type byte followed by its body. Connecting, the key and a lost connection each change the state
 * that notices follow; a session without the key after 20 s is closed.
 */
public final class Processor implements Runnable {
	private static final Processor instance = new Processor();
	public boolean running, active;
	public QueueRunner runner;
	public final Vector received = new Vector();
	private String address;
	private SocketClient socket;
	private DataOutputStream out;

	public static Processor getInstance() {
		return instance;
	}

	public final void connect(String address) {
		this.address = address;
		running = true;
		runner = new QueueRunner(this);
		// Each connect raises the state, so a new notice opens.
		Source.state++;
		Timer timer = new Timer();
		// After 20000 ms the session is closed if the key has not arrived by then.
		timer.schedule(new CancelTimerTask(timer), 20000);
		new Thread(this).start();
	}

	public final void close() {
		running = false;
		active = false;
		if (socket != null) {
			socket.close();
		}
	}

	public final void run() {
		SocketClient mine = null;
		try {
			// The port is what follows the last colon: "host:14445" gives port 14445.
			int colon = address.lastIndexOf(':');
			// A missing colon or a bad port throws here and is handled as a lost connection.
			socket = mine = new SocketClient(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
			out = mine.openOutputStream();
			DataInputStream in = mine.openInputStream();
			// The runner starts only once the output stream is open, so it never writes to a null
			// stream.
			new Thread(runner).start();
			while (running) {
				// readByte blocks; a closed socket ends the wait with an exception.
				byte type = in.readByte();
				// the server sends these types with a 4-byte length
				int length = type == -39 || type == -101 || type == -93 || type == 76 ? in.readInt() : in.readUnsignedShort();
				// One extra byte holds the type: a length of 10 gives an 11-byte frame.
				byte[] frame = new byte[length + 1];
				frame[0] = type;
				in.readFully(frame, 1, length);
				// The key packet is consumed here and never queued in received.
				if (type == -27) {
					active = true;
					Source.pendingName = "Đã kết nối " + address;
					Source.state++;
				} else {
					received.addElement(frame);
				}
			}
		} catch (Exception e) {
			// a session closed for a new connect leaves the new one running
			if (socket == mine) {
				running = false;
				active = false;
				socket = null; // a lost socket is not closed again
				Source.pendingName = "Mất kết nối " + address;
				Source.state++;
			}
		}
	}

	/** Writes one record as [type][u16 length][body]. */
	static void process(Processor processor, StepRecord record) {
		try {
			byte[] body = record.getBytes();
			// The type goes as one byte and the length as 16 bits, so a body must stay within
			// 65535 bytes.
			processor.out.writeByte(record.step);
			processor.out.writeShort(body.length);
			processor.out.write(body);
			processor.out.flush();
		} catch (Exception e) {
			// A failed write is only printed; running and active are left unchanged.
			e.printStackTrace();
		}
	}
}
