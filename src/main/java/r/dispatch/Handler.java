package r.dispatch;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import r.core.SocketClient;
import r.protocol.StepCodec;
import r.ui.GameService;

/**
 * The network session: its thread reads the server's frames ([type][u16 length][body], a few types
 * with a 4-byte length) into the received list, which the canvas loop empties; send queues a request
 * for the Dispatcher, which writes it in the same framing once the -27 key frame has made the session
 * ready.
 */
public final class Handler implements Runnable {
	public static final Handler instance = new Handler();

	public boolean running;
	public boolean ready;
	/** True from connect until the socket is open, or has failed to open. */
	public boolean connecting;
	/** The frames received and not yet handled, oldest first. */
	public final Vector received = new Vector();
	private String address;
	private SocketClient socket;
	private DataInputStream in;
	private DataOutputStream out;
	private Dispatcher dispatcher = new Dispatcher(this);

	/** Connects to host:port on its own thread, which then reads the frames. */
	public final void connect(String address) {
		this.address = address;
		connecting = true;
		r.app.TimerCanceller.start(10000);
		new Thread(this).start();
	}

	public final void run() {
		int colon = address.indexOf(':');
		SocketClient client = null;
		try {
			socket = client = new SocketClient(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
			DataInputStream in = this.in = client.getInputStream();
			out = client.getOutputStream();
			running = true;
			connecting = false;
			new Thread(dispatcher).start();
			while (running) {
				byte type = in.readByte();
				boolean isLong = type == GameService.UPGRADE_TABLE || type == -101 || type == -93 || type == 76;
				byte[] body = new byte[isLong ? in.readInt() : in.readUnsignedShort()];
				in.readFully(body);
				if (type == -27) {
					// the key frame makes the session ready; later frames travel as they are
					ready = true;
				} else {
					received.addElement(new StepCodec(type, body));
				}
			}
		} catch (Exception e) {
			// a session closed for a new one leaves the new one running; one whose socket did not
			// open ends
			if (client == null || socket == client) {
				running = connecting = false;
			}
		}
	}

	/** Queues a request; the Dispatcher sends the queued requests in order. */
	public final void send(StepCodec codec) {
		dispatcher.enqueue(new Message(codec));
	}

	/** Writes one queued request. */
	public static void handle(Handler handler, Message message) {
		try {
			byte[] body = message.body.getBytes();
			handler.out.writeByte(message.body.step);
			handler.out.writeShort(body.length);
			handler.out.write(body);
			handler.out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** @return the oldest frame received and not yet handled, or null */
	public final StepCodec poll() {
		if (received.isEmpty()) {
			return null;
		}
		StepCodec codec = (StepCodec) received.elementAt(0);
		received.removeElementAt(0);
		return codec;
	}

	public final void close() {
		running = false;
		if (in != null) {
			socket.close();
		}
		ready = false;
		r.core.CancelTimerTask.start(100);
	}

	/** Drops the requests not sent and the frames not handled of a session that has ended. */
	public final void flush() {
		dispatcher.clear();
		received.removeAllElements();
	}
}
