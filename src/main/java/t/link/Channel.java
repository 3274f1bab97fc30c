package t.link;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import t.cache.ResourceLoader;
import t.common.SocketClient;
import t.core.Launcher;
import t.core.Source;
import t.core.Task;
import t.queue.Poller;
import t.queue.QueueEntry;
import t.support.TimeoutHandler;

/**
 * The connection to the game server: opens the socket in the background, then its Worker thread
 * delivers the queued messages as frames [type][u16 length][body], and its reader puts each frame the
 * server sends into the poller's queues (resource answers into the second one). Each connect is a
 * pending start: the wait-until-ready poller hands it on once the key frame arrives, the timeout
 * stops that wait, and the 20 s starter connects again if it is still pending.
 */
public final class Channel {
	public static final Channel instance = new Channel();
	/** The type of the key frame the server sends first. */
	public static final byte KEY = -27;
	public volatile boolean running, ready;
	private SocketClient socket;
	private DataOutputStream output;
	private Runnable attempt;
	private final Worker worker = new Worker(this);

	/** Connects to "host:port" on a new thread and starts the worker. */
	public final synchronized void connect(final String address) {
		// The worker thread starts only while running is false; after close, the next connect
		// starts a new worker thread.
		if (!running) {
			running = true;
			new Thread(worker).start();
		}
		// ready stays false until this attempt opens its output stream.
		ready = false;
		// Resets the ready state and starts a new poller before the socket thread runs.
		watch(address);
		// attempt is set before the thread starts, so the thread can tell when a newer connect has
		// replaced it.
		new Thread(attempt = new Runnable() {
			public void run() {
				// The port follows the last colon; an address without a colon throws inside the
				// try and counts as refused.
				int colon = address.lastIndexOf(':');
				SocketClient client = null;
				DataOutputStream stream = null;
				DataInputStream input = null;
				try {
					client = new SocketClient(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
					stream = client.openOutputStream();
					input = client.openInputStream();
				} catch (Exception e) {
					// a refused connection throws: no client, no streams
				}
				// only the latest connect is kept
				synchronized (Channel.this) {
					// A newer connect has replaced this one, so this result is dropped.
					if (attempt != this) {
						return;
					}
					// The socket is kept only when its output stream opened.
					socket = stream != null ? client : null;
					output = stream;
					ready = stream != null;
				}
				if (input == null) {
					// nothing to wait for: the poller gives up at once
					ReadyState.status = -1;
					return;
				}
				read(input);
			}
		}).start();
	}

	private void watch(final String address) {
		Source start = new Source();
		start.pending = start.running = true;
		start.action = new Runnable() {
			public void run() {
				connect(address);
			}
		};
		Task task = new Task();
		task.state(start);
		PendingStart.start = start;
		// 600 passes: the first 10 do not sleep and the other 590 sleep 100 ms each, about 59 s.
		ReadyState.await(600, 590);
		TimeoutHandler.schedule(10000);
		Launcher.watch(task);
	}

	/** Reads frames until the connection ends; the key frame comes first. */
	private void read(DataInputStream input) {
		try {
			// running is checked only between frames.
			while (running) {
				byte type = input.readByte();
				// The length is unsigned, so a body holds 0 to 65535 bytes.
				byte[] body = new byte[input.readUnsignedShort()];
				input.readFully(body);
				Message message = new Message(type, body);
				// Resource answers go to the secondary queue, tagged with their type; every other
				// frame, the key frame included, goes to the primary queue tagged 0.
				if (type == ResourceLoader.REQUEST) {
					Poller.secondary.add(new QueueEntry(message, type));
				} else {
					Poller.primary.add(new QueueEntry(message, 0));
				}
			}
		} catch (IOException e) {
			// the server closed the connection
		}
	}

	/** Queues a message; the worker sends it once connected. */
	public final void send(Message message) {
		worker.add(message);
	}

	/**
	 * Writes the [type][u16 length][body] frame the reader expects and flushes it at once. Errors,
	 * including a null output before connecting, are printed, not thrown.
	 */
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
		// Clearing running also stops the read loop after its current frame.
		running = false;
		ready = false;
		if (socket != null) {
			socket.close();
		}
	}
}
