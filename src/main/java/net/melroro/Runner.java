package net.melroro;

import java.io.IOException;

public final class Runner implements Runnable {
   private Source source;

   public final void run() {
      try {
         while(true) {
            // The loop keeps reading only while the source is running and each read yields a
            // packet; a null packet or a stopped source breaks out.
            if(this.source.running) {
               Packet packet = this.readPacket();
               if(packet != null) {
                  try {
                     // Opcode -27 carries a key whose bytes are chained with XOR.
                     if(packet.opcode == -27) {
                        try {
                           // The first body byte is a signed length, so a value above 127 is
                           // negative and throws, which the empty catch swallows, leaving the
                           // encrypted flag unchanged.
                           this.source.key = new byte[packet.stream().readByte()];

                           int index;
                           for(index = 0; index < this.source.key.length; ++index) {
                              this.source.key[index] = packet.stream().readByte();
                           }

                           index = 0;

                           while(true) {
                              if(index >= this.source.key.length - 1) {
                                 this.source.key = new byte[1];
                                 this.source.encrypted = true;
                                 break;
                              }

                              // Each byte becomes the XOR of itself and the already chained byte
                              // before it, so original bytes 1, 2, 4 become 1, 3, 7.
                              this.source.key[index + 1] = (byte)(this.source.key[index + 1] ^ this.source.key[index]);
                              ++index;
                           }
                        } catch (Exception ignored) {
                           ;
                        }
                     } else {
                        Source.dispatch(packet);
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  continue;
               }
            }

            break;
         }
      } catch (Exception ignored) {
         ;
      }

      // The read loop ended while still running, so a read failed; pending output is flushed if
      // more than 500 ms have passed since startedAt, otherwise it is reset.
      if(this.source.running) {
         if(Source.pending != null) {
            if(System.currentTimeMillis() - this.source.startedAt > 500L) {
               Source.pending.flush();
            } else {
               Source.pending.reset();
            }
         }

         if(Source.queued(this.source) != null) {
            Source.drain(this.source);
         }
      }

   }

   private Packet readPacket() {
      try {
         // The count rises once per read attempt, including attempts that later fail.
         Source.readCount++;
         byte opcode = this.source.input.readByte();
         if(this.source.encrypted) {
            opcode = Source.decode(this.source, opcode);
         }

         // These opcodes carry no length-prefixed body of their own.
         if(opcode == -39 || opcode == -101 || opcode == -93 || opcode == 76) {
            return Source.unwrap(this.source, opcode);
         }

         int length;
         if(this.source.encrypted) {
            byte high = this.source.input.readByte();
            byte low = this.source.input.readByte();
            // Masking with 255 stops sign extension; decoded bytes 0x01 and 0x2C give 256 + 44 =
            // 300.
            length = (Source.decode(this.source, high) & 255) << 8 | Source.decode(this.source, low) & 255;
         } else {
            length = this.source.input.readUnsignedShort();
         }

         byte[] body = new byte[length];
         int read;
         // A read may return fewer bytes than asked, so it repeats until the body is full; end of
         // stream throws and the method returns null.
         for(int offset = 0; offset < length; offset += read) {
            if((read = this.source.input.read(body, offset, length - offset)) == -1) {
               throw new IOException("Stream ended prematurely");
            }
         }

         if(this.source.encrypted) {
            for(int index = 0; index < body.length; ++index) {
               body[index] = Source.decode(this.source, body[index]);
            }
         }

         return new Packet(opcode, body);
      } catch (Exception e) {
         // Any failure yields null, which ends the run loop.
         e.printStackTrace();
         return null;
      }
   }

   Runner(Source source) {
      this.source = source;
   }
}
