package r.dispatch;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import r.core.SocketClient;
import r.protocol.StepCodec;

/**
 * The network session: its thread reads the server's frames ([type][u16 length][body], a few types
 * with a 4-byte length) into messages for its Dispatcher, which hands them to handle oldest first
 * once the -27 key frame has made it ready; send writes a body in the same framing.
 */
public final class Handler implements Runnable {
	public static final Handler instance = new Handler();

	public boolean running;
	public boolean ready;
	/** True from connect until the socket is open, or has failed to open. */
	public boolean connecting;
	/** The messages handled, oldest first. */
	public final Vector handled = new Vector();
	private String address;
	private SocketClient socket;
	private DataInputStream in;
	private DataOutputStream out;

	/** Connects to host:port on its own thread, which then reads the frames. */
	public final void connect(String address) {
		this.address = address;
		connecting = true;
		new Thread(this).start();
	}

	public final void run() {
		int colon = address.indexOf(':');
		SocketClient client = new SocketClient(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
		try {
			socket = client;
			// a failed open leaves the client without a connection: its streams then throw
			DataInputStream in = this.in = client.getInputStream();
			out = client.getOutputStream();
			running = true;
			connecting = false;
			Dispatcher dispatcher = new Dispatcher(this);
			new Thread(dispatcher).start();
			while (running) {
				byte type = in.readByte();
				boolean isLong = type == -39 || type == -101 || type == -93 || type == 76;
				byte[] body = new byte[isLong ? in.readInt() : in.readUnsignedShort()];
				in.readFully(body);
				if (type == -27) {
					// the key frame makes the session ready; later frames travel as they are
					ready = true;
				} else {
					dispatcher.enqueue(new Message(new StepCodec(type, body)));
				}
			}
		} catch (Exception e) {
			// a session closed for a new one leaves the new one running
			if (socket == client) {
				running = connecting = false;
			}
		}
	}

	public final synchronized void send(StepCodec codec) {
		try {
			byte[] body = codec.getBytes();
			out.writeByte(codec.step);
			out.writeShort(body.length);
			out.write(body);
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void handle(Handler handler, Message message) {
		handler.handled.addElement(message);
	}

	public final void close() {
		running = false;
		if (in != null) {
			socket.close();
		}
		ready = false;
	}
}
