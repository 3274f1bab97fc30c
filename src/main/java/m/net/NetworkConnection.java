/*
 * Keeps one shared connection that reads and writes framed packets on a socket and can XOR every
 * byte with a rolling key. open starts a reader thread running ConnectionRunnable, and outgoing
 * packets pass through dispatch into the Pump queue. Framing is asymmetric: write sends a step
 * byte and a 2-byte length, while readPacket expects a 4-byte length after a type the caller has
 * already read. The static helpers give other classes in the package access to private state, and
 * reset tears down the socket, streams and key positions together.
 */
package m.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import m.Static;
import m.com.silvershield.onepiece.GameMidlet;
import m.common.SocketClient;
import m.game.ScreenManager;
import m.message.StepStreams;
import m.pump.Pump;

public final class NetworkConnection
implements NetworkClient {
	private static NetworkConnection shared;
	private DataOutputStream outStream;
	public DataInputStream inStream;
	public static PacketHandler handler;
	private SocketClient socket;

	public boolean connecting;
	public boolean opened;

	private final Pump sender = new Pump(this);

	private Thread readerThread;
	public Thread writerThread;

	public boolean encrypted;

	public byte[] key = null;
	/**
	 * Each direction keeps its own position in key, so sender and receiver stay aligned only while
	 * both count the same bytes from zero; reset sets both back to zero.
	 */
	private byte lastRead;
	private byte lastWritten;

	long timestamp;
	public static boolean connected;

	private static PendingRequests pending;
	public static int index;

	static
	{
	  Static.regClass(94);
	  cinitclone();
	}

	public static NetworkConnection getShared()
	{
	  return shared;
	}

	public static void setHandler(PacketHandler value) {
	  handler = value;
	}

	/**
	 * Does nothing while connecting or opened is set, and this method sets neither, so the started
	 * thread is what moves the connection into those states.
	 */
	public final void open(String address)
	{
		if (!connecting) {
			if (!opened) {
				sender.clear();

				pending.clear();

				encrypted = false;

				socket = null;
			  readerThread = new Thread(new ConnectionRunnable(this, address));
			  readerThread.start();

			  if (GameState.current == 3) {
				  ScreenManager.instance.setWaiting(true);
			  }
			}
		}
	}

	public static void onPacketReceived(StepStreams packet) {
	  GameMidlet.notifyNetworkActivity();

	  handler.handlePacket(packet);
	}

	public final void dispatch(StepStreams packet) {
	  sender.enqueue(packet);
	}

	/**
	 * Synchronized so two callers cannot interleave frames or advance lastWritten out of order.
	 * For an unencrypted step 5 with a 3-byte body it sends 05 00 03 and then the body; encrypted,
	 * the same packet uses six key positions: one for the step, two for the length and three for
	 * the body.
	 */
	private synchronized void write(StepStreams packet)
	{
	  byte[] data = packet.getBytes();
	  try {
	    if (encrypted) {
	      outStream.writeByte(encode(packet.step));
	    } else {
	      outStream.writeByte(packet.step);
	    }
	    if (data != null) {
	      int length = data.length;

	      if (encrypted) {
	        outStream.writeByte(encode((byte)(length >> 8)));

	        outStream.writeByte(encode((byte)length));
	      } else {
	        outStream.writeShort(length);
	      }

	      if (encrypted) {
	        for (int i = 0; i < data.length; i++) {
	          // The body array is encoded in place before it is written.
	          data[i] = encode(data[i]);
	        }
	      }

	      outStream.write(data);
	    } else {
	      outStream.writeShort(0);
	    }

	    outStream.flush();
	  }
	  catch (IOException e) {
	    e.printStackTrace();
	  }
	}

	// XORs an incoming byte with the key, cycling through the key.
	private byte decode(byte value) {
	  // lastRead is a byte, so the mask keeps the index non-negative; with a 4-byte key the
	  // positions go 0, 1, 2, 3, 0.
	  int i = lastRead & 0xFF;

	  byte decoded = (byte)(key[i] ^ value);

	  lastRead++;

	  if (lastRead >= key.length) {
	    lastRead = 0;
	  }
	  return decoded;
	}

	// XORs an outgoing byte with the key, cycling through the key.
	private byte encode(byte value) {
	  int i = lastWritten & 0xFF;

	  byte encoded = (byte)(key[i] ^ value);

	  lastWritten++;

	  if (lastWritten >= key.length) {
	    lastWritten = 0;
	  }
	  return encoded;
	}

	public final void close()
	{
	  pending.clear();

	  this.reset();
	}

	/**
	 * key is cleared first, so encrypted must not be true again until a new key is set, since
	 * encode and decode index into key.
	 */
	private void reset() {
      key = null;
      lastRead = 0;
      lastWritten = 0;

      try
      {
        connecting = false;
        opened = false;

        if (socket != null) {
          socket.close();
          socket = null;
        }

        if (outStream != null) {
          outStream.close();
          outStream = null;
        }

        if (inStream != null) {
          inStream.close();
          inStream = null;
        }

        writerThread = null;

        // Only a live reader thread is interrupted.
        if ((readerThread != null) && (readerThread.isAlive())) {
          readerThread.interrupt();

          readerThread = null;
        }

        System.gc();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
	}

	static SocketClient getSocket(NetworkConnection connection) {
		return connection.socket;
	}

	static void setSocket(NetworkConnection connection, SocketClient value) {
		connection.socket = value;
	}

	static void setOutStream(NetworkConnection connection, DataOutputStream stream) {
		connection.outStream = stream;
	}

	static Pump getSender(NetworkConnection connection) {
		return connection.sender;
	}

	public static void writePacket(NetworkConnection connection, StepStreams packet) {
		connection.write(packet);
	}

	static void resetConnection(NetworkConnection connection) {
		connection.reset();
	}

	static byte decodeByte(NetworkConnection connection, byte b) {
		return connection.decode(b);
	}

	// Reads a 4-byte length followed by the packet body; the length is decoded only once a key exists.
	static StepStreams readPacket(NetworkConnection connection, byte type) throws IOException {
		// The four decoded bytes are combined big-endian, as readInt would combine them: 00 00 01
		// 02 gives 258.
		int length = !connection.encrypted ? connection.inStream.readInt() : (connection.decode(connection.inStream.readByte()) & 0xff) << 24
				| (connection.decode(connection.inStream.readByte()) & 0xff) << 16
				| (connection.decode(connection.inStream.readByte()) & 0xff) << 8
				| connection.decode(connection.inStream.readByte()) & 0xff;
		if (length < 0) {
			throw new IOException("Invalid packet length");
		}
		// The buffer starts at no more than 1024 bytes, so a large declared length causes no large
		// allocation up front. With length 0 the chunk is empty, the loop never runs and the body
		// is empty.
		ByteArrayOutputStream body = new ByteArrayOutputStream(Math.min(length, 1024));
		byte[] chunk = new byte[Math.min(length, 1024)];
		int read;
		for (int remaining = length; remaining > 0; remaining -= read) {
			if ((read = connection.inStream.read(chunk, 0, Math.min(remaining, chunk.length))) == -1) {
				throw new IOException("Stream ended prematurely");
			}
			body.write(chunk, 0, read);
		}
		byte[] data = body.toByteArray();
		// The body is decoded only after it is fully read, continuing from the key position left
		// by the four length bytes.
		if (connection.encrypted) {
			for (int i = 0; i < data.length; i++) {
				data[i] = connection.decode(data[i]);
			}
		}
		return new StepStreams(type, data);
	}

	public static void cinitclone() {
	  shared = new NetworkConnection();

	  pending = new PendingRequests();

	  index = 0;
	}

	/**
	 * After this, getShared returns null and pending is gone, so cinitclone must run again before
	 * the connection is used.
	 */
	public static void clears()
	{
	  shared = null;

	  handler = null;

	  connected = false;

	  pending = null;

	  index = 0;
	}
}
