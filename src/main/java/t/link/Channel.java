package t.link;

import java.io.DataOutputStream;
import t.common.SocketClient;

/**
 * The connection to the game server: opens the socket in the background, then its Worker thread delivers the queued messages as frames [type][u16 length][body].
 */
public final class Channel {
	public static final Channel instance = new Channel();
	public volatile boolean running, ready;
	private SocketClient socket;
	private DataOutputStream output;
	private Runnable attempt;
	private final Worker worker = new Worker(this);

	/** Connects to "host:port" on a new thread and starts the worker. */
	public final synchronized void connect(final String address) {
		if (!running) {
			running = true;
			new Thread(worker).start();
		}
		ready = false;
		new Thread(attempt = new Runnable() {
			public void run() {
				int colon = address.lastIndexOf(':');
				SocketClient client = new SocketClient(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
				DataOutputStream stream = null;
				try {
					stream = client.openOutputStream();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// only the latest connect is kept
				synchronized (Channel.this) {
					if (attempt == this) {
						socket = client;
						output = stream;
						ready = stream != null;
					}
				}
			}
		}).start();
	}

	/** Queues a message; the worker sends it once connected. */
	public final void send(Message message) {
		worker.add(message);
	}

	public static void deliver(Channel channel, Message message) {
		try {
			channel.output.writeByte(message.type);
			channel.output.writeShort(message.body.length);
			channel.output.write(message.body);
			channel.output.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void close() {
		running = false;
		ready = false;
		if (socket != null && output != null) {
			socket.close();
		}
	}
}
