/*
 * Runs one client network session. connect starts a worker thread, and outgoing packets pass
 * through a PacketQueue before write frames them as a step byte, a two-byte length and the
 * payload. readPacket reads incoming frames, which carry a four-byte length. When encrypted is
 * set, every header and payload byte is XORed with key, using separate rolling indices for sending
 * and receiving, so both sides must handle bytes in the same order. The static accessors expose
 * private state to the rest of the package, and clearState resets the indices and closes the
 * streams.
 */
package app.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.Static;
import app.client.SocketClient;
import app.com.silvershield.onepiece.GameMidlet;
import app.packet.PacketBuffer;

public final class ClientSession
  implements Callback
{
  /**
   * Created by cinitclone during static initialisation; after clears, getInstance returns null
   * until cinitclone runs again.
   */
  private static ClientSession instance;
  private DataOutputStream out;
  public DataInputStream in;
  public static PacketHandler packetHandler;
  private SocketClient connection;
  public boolean connected;
  public boolean connecting;
  private final PacketQueue queue = new PacketQueue(this);
  private Thread worker;
  public Thread connectThread;
  boolean encrypted;
  public byte[] key = null;
  /**
   * Position in key for the next decoded byte. sendIndex does the same for encoded bytes, and
   * clearState resets both to 0.
   */
  private byte receiveIndex;
  private byte sendIndex;
  long lastTime;
  public static boolean sessionActive;
  private static SessionCache cache;
  public static int counter;

  static {
    Static.regClass(94);
    cinitclone();
  }
  
  public static ClientSession getInstance() {
    return instance;
  }
  
  public static void setPacketHandler(PacketHandler handler) {
    packetHandler = handler;
  }
  
  public final void connect(String address) {
    // Only one attempt runs at a time, and a call made while connected or connecting is ignored.
    if ((!this.connected) && (!this.connecting)) {
      // Reset before the thread starts, so a new session inherits no queued packets, encryption
      // flag or connection from an earlier one.
      this.queue.clear();
      cache.reset();
      this.encrypted = false;
      this.connection = null;
      this.worker = new Thread(new ConnectTask(this, address));
      this.worker.start();
      if (GameState.mode == 3) {
        ScreenManager.current.setWaiting(true);
      }
    }
  }
  
  private void clearState() {
    this.key = null;
    this.receiveIndex = (this.sendIndex = 0);
    // If any close throws, the exception is printed and the remaining steps are skipped.
    try {
      this.connected = this.connecting = false;
      if (this.connection != null) {
        this.connection.close();
        this.connection = null;
      }
      if (this.out != null) {
        this.out.close();
        this.out = null;
      }
      if (this.in != null) {
        this.in.close();
        this.in = null;
      }
      this.connectThread = null;
      if ((this.worker != null) && (this.worker.isAlive())) {
        this.worker.interrupt();
        this.worker = null;
      }
      System.gc();
      return;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * GameMidlet.flush runs before the handler sees each packet.
   */
  public static void dispatch(PacketBuffer packet) {
    GameMidlet.flush();
    packetHandler.handle(packet);
  }
  
  public final void send(PacketBuffer packet) {
    this.queue.add(packet);
  }
  
  /**
   * Synchronized so frames from different callers do not interleave and sendIndex advances in the
   * order bytes hit the stream.
   */
  private synchronized void write(PacketBuffer packet) {
    byte[] data = packet.getBytes();
    try {
      if (this.encrypted) {
        this.out.writeByte(encode(packet.step));
      } else {
        this.out.writeByte(packet.step);
      }
      if (data != null) {
        int length = data.length;
        if (this.encrypted) {
          // High byte first, then low, which matches the big-endian order writeShort uses on the
          // plain path.
          byte high = encode((byte)(length >> 8));
          this.out.writeByte(high);
          byte low = encode((byte)length);
          this.out.writeByte(low);
        } else {
          this.out.writeShort(length);
        }
        if (this.encrypted) {
          // The payload is encoded in place, in order, after the two length bytes.
          for (int i = 0; i < data.length; i++) {
            data[i] = encode(data[i]);
          }
        }
        this.out.write(data);
      } else if (this.encrypted) {
        this.out.writeByte(encode((byte)0));
        this.out.writeByte(encode((byte)0));
      } else {
        this.out.writeShort(0);
      }
      this.out.flush();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  // XORs incoming bytes with the rolling key
  private byte decode(byte value) {
    // For a key of length 4 with receiveIndex 3, this uses key[3], then the index becomes 4 and
    // wraps to 0.
    int i = this.receiveIndex & 0xFF;
    byte b = (byte)(this.key[i] ^ value);
    this.receiveIndex = ((byte)(this.receiveIndex + 1));
    if (this.receiveIndex >= this.key.length) {
      this.receiveIndex = 0;
    }
    return b;
  }
  
  // XORs outgoing bytes with the rolling key
  private byte encode(byte value) {
    int i = this.sendIndex & 0xFF;
    byte b = (byte)(this.key[i] ^ value);
    this.sendIndex = ((byte)(this.sendIndex + 1));
    if (this.sendIndex >= this.key.length) {
      this.sendIndex = 0;
    }
    return b;
  }
  
  public final void stop() {
    cache.reset();
    clearState();
  }
  
  static SocketClient getConnection(ClientSession session) {
    return session.connection;
  }
  
  static void setConnection(ClientSession session, SocketClient connection) {
    session.connection = connection;
  }
  
  static void setOut(ClientSession session, DataOutputStream stream) {
    session.out = stream;
  }
  
  static PacketQueue getQueue(ClientSession session) {
    return session.queue;
  }
  
  static void write(ClientSession session, PacketBuffer packet) {
    session.write(packet);
  }
  
  static void clearState(ClientSession session) {
    session.clearState();
  }
  
  static byte decode(ClientSession session, byte value) {
    return session.decode(value);
  }
  
  /**
   * The caller supplies the type byte. The four length bytes are decoded one by one in stream
   * order and combined big-endian, and a negative result is rejected.
   */
  static PacketBuffer readPacket(ClientSession session, byte type) throws IOException {
    // the length is passed through the key once the key has arrived
    int length = !session.encrypted ? session.in.readInt() : (session.decode(session.in.readByte()) & 0xFF) << 24 | (session
      .decode(session.in.readByte()) & 0xFF) << 16 | (session
      .decode(session.in.readByte()) & 0xFF) << 8 | session
      .decode(session.in.readByte()) & 0xFF;
    if (length < 0) {
      throw new IOException("Invalid packet length");
    }
    // The read buffer is capped at 4096 bytes and read may return fewer, so the loop runs until
    // exactly length bytes are collected. For a length of 10000, full reads are 4096, 4096 and
    // 1808.
    int chunkSize = Math.min(length, 4096);
    ByteArrayOutputStream collected = new ByteArrayOutputStream(chunkSize);
    byte[] chunk = new byte[chunkSize];
    int offset = 0;
    while (offset < length)
    {
      int read = session.in.read(chunk, 0, Math.min(chunk.length, length - offset));
      if (read == -1) {
        throw new IOException("Stream ended prematurely");
      }
      collected.write(chunk, 0, read);
      offset += read;
    }
    byte[] data = collected.toByteArray();
    // The payload is decoded only after the whole body arrives, continuing the same receiveIndex
    // as the length bytes.
    if (session.encrypted) {
      for (int i = 0; i < data.length; i++) {
        data[i] = session.decode(data[i]);
      }
    }
    return new PacketBuffer(type, data);
  }
  
  public static void cinitclone() {
    instance = new ClientSession();
    cache = new SessionCache();
    counter = 0;
  }
  
  /**
   * After this call, cinitclone must run before connect or stop, because both use cache.
   */
  public static void clears() {
    instance = null;
    packetHandler = null;
    sessionActive = false;
    cache = null;
    counter = 0;
  }
}
