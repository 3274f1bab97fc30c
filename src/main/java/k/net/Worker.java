package k.net;

import java.io.IOException;

/**
 * Reads packets from its Source until the source closes or a read fails, then releases the log and
 * output if the source is still marked open.
 */
public final class Worker implements Runnable {
    private Source source;

    Worker(Source source) {
        this.source = source;
    }

    public final void run() {
        try {
            Packet packet;
            while(this.source.open&&(packet = this.readPacket()) != null) {
                try {
                    if(packet.type == -27) {
                        // key packet: read the XOR-chained buffer, then switch on decoding
                        try {
                            source.buffer = new byte[packet.getStream().readByte()];

                            for(int i = 0; i < source.buffer.length; ++i) {
                                source.buffer[i] = packet.getStream().readByte();
                            }

                            // Each byte is XORed with the already-decoded byte before it, so the
                            // pass must run front to back; byte 0 stays as read.
                            for(int i = 0; i < source.buffer.length - 1; ++i) {
                                source.buffer[i + 1] = (byte)(source.buffer[i + 1] ^ source.buffer[i]);
                            }

                            // The decoded buffer is replaced right after decoding, so only the
                            // length-one array remains once encoded is set.
                            source.buffer = new byte[1];
                            source.encoded = true;
                        } catch (Exception e) {
                        }
                    } else {
                        Source.handle(packet);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {}

        if(source.open) {
            if(Source.log != null) {
                // A stream that lasted over 500 ms gets its log flushed; a shorter one gets the
                // log closed.
                if(System.currentTimeMillis() - source.startTime > 500L) {
                    Source.log.flush();
                } else {
                    Source.log.close();
                }
            }
            if(Source.getOutput(source) != null) {
                Source.closeOutput(source);
            }
        }
    }

    private Packet readPacket() {
        try {
            Source.packetCount++;
            byte opcode = source.stream.readByte();
            if(source.encoded) {
                opcode = Source.decrypt(source, opcode);
            }

            // These four opcodes skip the length prefix and the decoding loop and are built from
            // the source directly.
            switch (opcode) {
                case -39:
                case -101:
                case -93:
                case 76:
                    return Source.build(source, opcode);
            }

            int length;
            if(source.encoded) {
                byte dataLenHigh = source.stream.readByte();
                byte dataLenLow = source.stream.readByte();
                // The two length bytes are decoded one at a time in stream order, high then low,
                // so the length stays in 0..65535.
                length = (int) (((Source.decrypt(source, dataLenHigh) & 255) << 8) | (Source.decrypt(source, dataLenLow) & 255));
            } else {
                length = source.stream.readUnsignedShort();
            }

            byte[] data = new byte[length];

            int read;
            // One read may return fewer bytes than asked; the loop keeps reading until the array
            // is full and throws if the stream ends first.
            for(int offset = 0; offset < length; offset += read) {
                if((read = source.stream.read(data, offset, length - offset)) == -1) {
                    throw new IOException("Stream ended prematurely");
                }
            }

            if(source.encoded) {
                for(int i = 0; i < data.length; ++i) {
                    data[i] = Source.decrypt(source, data[i]);
                }
            }

            return new Packet(opcode, data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
