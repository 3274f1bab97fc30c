/*
 * Runs a per-connection read loop: readPacket pulls one frame from the connection's input stream,
 * and run either handles a key packet or passes the frame to Connection.broadcast. Once the
 * connection is marked encrypted, the opcode, length and body bytes all go through
 * Connection.decryptValue. That encrypted flag lives on the shared Connection; it is set inside
 * run and changes how every later readPacket call parses the stream. When the loop ends, the
 * connected flag and timestamp decide the listener call and socket reset.
 */
package k.net;

import java.io.IOException;

import k.protocol.StepBuffer;

/**
 * Reads packets from its Connection until it closes or a read fails, then tells the listener and
 * releases the connection if it is still marked connected.
 */
public final class Worker implements Runnable {
    /**
     * The connection whose stream, key state and flags this worker reads and updates.
     */
    private Connection source;

    Worker(Connection source) {
        this.source = source;
    }

    public final void run() {
        try {
            StepBuffer packet;
            // The loop stops when connected is cleared or when readPacket returns null, which it
            // does after any read or decode exception.
            while(this.source.connected&&(packet = this.readPacket()) != null) {
                try {
                    if(packet.step == -27) {
                        // key packet: read the XOR-chained buffer, then switch on decoding
                        try {
                            source.keyTable = new byte[packet.getDataInput().readByte()];

                            for(int i = 0; i < source.keyTable.length; ++i) {
                                source.keyTable[i] = packet.getDataInput().readByte();
                            }

                            // Each byte after the first is XORed with the already-updated byte
                            // before it, so input 1, 2, 4 becomes 1, 3, 7.
                            for(int i = 0; i < source.keyTable.length - 1; ++i) {
                                source.keyTable[i + 1] = (byte)(source.keyTable[i + 1] ^ source.keyTable[i]);
                            }

                            // The decoded buffer is replaced right after decoding, so only the
                            // length-one array remains once encrypted is set.
                            source.keyTable = new byte[1];
                            source.encrypted = true;
                        } catch (Exception e) {
                        }
                    } else {
                        Connection.broadcast(packet);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {}

        if(source.connected) {
            if(Connection.listener != null) {
                // The choice between flush and close depends on whether more than 500 ms have
                // passed since source.timestamp.
                if(System.currentTimeMillis() - source.timestamp > 500L) {
                    Connection.listener.flush();
                } else {
                    Connection.listener.close();
                }
            }
            if(Connection.getSocket(source) != null) {
                Connection.resetConnection(source);
            }
        }
    }

    private StepBuffer readPacket() {
        try {
            Connection.packetCount++;
            byte opcode = source.inputStream.readByte();
            if(source.encrypted) {
                opcode = Connection.decryptValue(source, opcode);
            }

            // These four opcodes are passed whole to Connection.readPacket, which skips the
            // length-prefixed read below.
            switch (opcode) {
                case -39:
                case -101:
                case -93:
                case 76:
                    return Connection.readPacket(source, opcode);
            }

            int length;
            if(source.encrypted) {
                byte dataLenHigh = source.inputStream.readByte();
                byte dataLenLow = source.inputStream.readByte();
                // The two length bytes are decrypted separately and combined big-endian, so
                // decrypted bytes 0x01 and 0x2C give a length of 300.
                length = ((Connection.decryptValue(source, dataLenHigh) & 255) << 8) | (Connection.decryptValue(source, dataLenLow) & 255);
            } else {
                // readUnsignedShort yields 0 to 65535, so the length is never negative on this
                // path.
                length = source.inputStream.readUnsignedShort();
            }

            byte[] data = new byte[length];

            int read;
            // InputStream.read may return fewer bytes than requested, so the loop repeats until
            // the body is full or end of stream throws.
            for(int offset = 0; offset < length; offset += read) {
                if((read = source.inputStream.read(data, offset, length - offset)) == -1) {
                    throw new IOException("Stream ended prematurely");
                }
            }

            // Body bytes are decrypted in stream order, after the opcode and length bytes.
            if(source.encrypted) {
                for(int i = 0; i < data.length; ++i) {
                    data[i] = Connection.decryptValue(source, data[i]);
                }
            }

            return new StepBuffer(opcode, data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
