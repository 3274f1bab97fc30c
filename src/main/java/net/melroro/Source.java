package net.melroro;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The stream a Runner reads: the XOR key once it arrived, and the listener that gets the packets.
 */
public final class Source {
   public static Listener pending;
   public static int readCount;
   public boolean running;
   public boolean encrypted;
   public byte[] key;
   public DataInputStream input;
   public long startedAt;
   private int index;

   public Source(DataInputStream input) {
      this.input = input;
   }

   /** Starts the Runner thread on the stream. */
   public final void start() {
      running = true;
      startedAt = System.currentTimeMillis();
      new Thread(new Runner(this)).start();
   }

   static void dispatch(Packet packet) {
      // pending is static, so every source shares one listener; if it is unset this throws
      // NullPointerException.
      pending.onPacket(packet);
   }

   // XORs with the key, advancing a rolling index that wraps at the key's end
   static byte decode(Source source, byte b) {
      // key must be non-null and non-empty. For example, with a 3-byte key the bytes use key[0],
      // key[1], key[2], then key[0] again.
      byte plain = (byte) (source.key[source.index] ^ b);
      if (++source.index >= source.key.length) {
         source.index = 0;
      }
      return plain;
   }

   // A long frame: a 4-byte length, then the body
   static Packet unwrap(Source source, byte opcode) throws IOException {
      DataInputStream in = source.input;
      // The four length bytes are decoded in stream order before the body, so they use up four key
      // positions. They are read high byte first, as readInt does.
      int length = !source.encrypted ? in.readInt() : (decode(source, in.readByte()) & 255) << 24
            | (decode(source, in.readByte()) & 255) << 16 | (decode(source, in.readByte()) & 255) << 8
            | decode(source, in.readByte()) & 255;
      // A negative length throws NegativeArraySizeException, and a body cut short makes readFully
      // throw EOFException.
      byte[] body = new byte[length];
      in.readFully(body);
      if (source.encrypted) {
         for (int i = 0; i < body.length; ++i) {
            body[i] = decode(source, body[i]);
         }
      }
      return new Packet(opcode, body);
   }

   static DataInputStream queued(Source source) {
      return source.input;
   }

   // Closes the stream and forgets the key
   static void drain(Source source) {
      source.running = false;
      source.encrypted = false;
      source.key = null;
      // Resetting index lets a later key start at its first byte.
      source.index = 0;
      try {
         source.input.close();
      } catch (IOException e) {
      }
      source.input = null;
   }
}
