/*
 * Holds a step byte plus either an in-memory writer or an in-memory reader, depending on which
 * constructor ran; the other stream pair stays null, and the no-argument constructor leaves all
 * four null.
 */
package p.streams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StepStreams {

    public byte step;
    private ByteArrayOutputStream outBuffer = null;
    private DataOutputStream out = null;
    private ByteArrayInputStream inBuffer = null;
    private DataInputStream in = null;
    public byte marker = 0;
    public StepStreams() {

    }
    // Prepares a writable buffer for the given step.
    public StepStreams(byte step){
        this.step = step;
        this.outBuffer = new ByteArrayOutputStream();
        this.out = new DataOutputStream(outBuffer);
    }
    // Prepares a reader over the given bytes for the given step.
    public StepStreams(byte step, byte[] body){
        this.step = step;
        this.inBuffer = new ByteArrayInputStream(body);
        this.in = new DataInputStream(inBuffer);
    }

    /**
     * Needs the one-argument constructor, the only one that creates outBuffer; returns a copy of
     * every byte written through getOutput so far.
     */
    public final byte[] getOutputBytes() {
        return outBuffer.toByteArray();
    }

    public final DataInputStream getInput() {
        return in;
    }

    public final DataOutputStream getOutput() {
        return out;
    }
}
