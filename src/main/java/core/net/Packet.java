/*
 * Represents one message as a type byte plus an in-memory payload, written through a data stream
 * over a growing buffer when outgoing or read from a stream over received bytes when incoming.
 */
package core.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class Packet {
    private ByteArrayInputStream input;
    public byte step;
    private ByteArrayOutputStream buffer = null;
    private DataOutputStream output = null;
    private DataInputStream dataInput = null;
    public byte mode = 0;

    public Packet() {
        this.input = null;
    }

    // Outgoing packet: payload is written through getDataOutput()
    public Packet(byte type) {
        this.input = null;
        this.step = type;
        this.buffer = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.buffer);
    }

    // Incoming packet: payload is read through getDataInput()
    Packet(byte type, byte[] value) {
        this.input = null;
        this.step = type;
        this.input = new ByteArrayInputStream(value);
        this.dataInput = new DataInputStream(this.input);
    }

    /**
     * Returns a copy of the bytes written so far; only packets from the type-only constructor have
     * a buffer, others throw NullPointerException here.
     */
    public final byte[] getBytes() {
        return this.buffer.toByteArray();
    }

    public final DataInputStream getDataInput() {
        return this.dataInput;
    }

    public final DataOutputStream getDataOutput() {
        return this.output;
    }
}
