package net.melroro;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * A received frame: its opcode and its decoded body, read through stream().
 */
public final class Packet {
   public byte opcode;
   private final DataInputStream input;

   Packet(byte opcode, byte[] body) {
      this.opcode = opcode;
      // Each packet wraps its own body, and stream() returns the same stream every call, so one
      // read advances one shared position.
      this.input = new DataInputStream(new ByteArrayInputStream(body));
   }

   public final DataInputStream stream() {
      return input;
   }
}
