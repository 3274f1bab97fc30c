/*
 * Runs on its own thread, reading framed packets from the codec's input and handing each to
 * PacketCodec.process until reading fails or the codec stops running. Once the codec's encrypted
 * flag is set, each byte read goes through PacketCodec.decode. A type -27 packet sets up the key
 * and that flag instead of being processed. If the loop ends while still running, the shared
 * instance is told lost or reset, and the socket is finished.
 */
package l.net;

import java.io.IOException;

public final class PayloadReader implements Runnable {
    private PacketCodec codec;

    PayloadReader(PacketCodec codec) {
        this.codec = codec;
    }

    public final void run() {
        try {
            Packet packet;
            // readPacket returns null on any read error, which ends the loop.
            while (this.codec.running && (packet = this.readPacket()) != null) {
                try {
                    if (packet.id == -27) {
                        try {
                            this.codec.key = new byte[packet.dataStream().readByte()];
                            for (int i = 0; i < this.codec.key.length; i++) {
                                this.codec.key[i] = packet.dataStream().readByte();
                            }
                            // Each byte is XORed with the already-updated byte before it, so 1,2,3
                            // becomes 1,3,0.
                            for (int i = 0; i < this.codec.key.length - 1; i++) {
                                this.codec.key[i + 1] ^= this.codec.key[i];
                            }
                            this.codec.key = new byte[1];
                            this.codec.encrypted = true;
                            continue;
                        } catch (Exception e) {
                            continue;
                        }
                    }
                    // An exception while handling one packet is printed and the loop moves on to
                    // the next packet.
                    PacketCodec.process(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ignored) { }

        if (this.codec.running) {
            if (PacketCodec.instance != null) {
                // A stream that ends more than 500 ms after lastSeen counts as lost; otherwise the
                // instance is reset.
                if (System.currentTimeMillis() - this.codec.lastSeen > 500L)
                    PacketCodec.instance.lost();
                else
                    PacketCodec.instance.reset();
            }
            if (PacketCodec.getSocket(this.codec) != null)
                PacketCodec.finish(this.codec);
        }
    }

    private Packet readPacket() {
        try {
            PacketCodec.counter++;
            byte type = this.codec.input.readByte();

            if (this.codec.encrypted)
                type = PacketCodec.decode(this.codec, type);

            // These four types have no length or body and are built by PacketCodec.wrap.
            if (type != -39 && type != -101 && type != -93 && type != 76) {
                int length;
                if (this.codec.encrypted) {
                    byte lengthHi = this.codec.input.readByte();
                    byte lengthLo = this.codec.input.readByte();
                    // Both length bytes are decoded, then joined high byte first, so 0x01,0x2C
                    // gives 300.
                    length = (PacketCodec.decode(this.codec, lengthHi) & 0xFF) << 8 | PacketCodec.decode(this.codec, lengthLo) & 0xFF;
                } else {
                    length = this.codec.input.readUnsignedShort();
                }

                byte[] body = new byte[length];
                int count;
                // read may return fewer bytes than asked for, so j advances by each count until
                // the body is full.
                for (int j = 0; j < length; j += count)
                    if ((count = this.codec.input.read(body, j, length - j)) == -1)
                        throw new IOException("Stream ended prematurely");

                if (this.codec.encrypted)
                    for (int j = 0; j < body.length; j++)
                        body[j] = PacketCodec.decode(this.codec, body[j]);
                return new Packet(type, body);
            }

            return PacketCodec.wrap(this.codec, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
