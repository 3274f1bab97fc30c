/*
 * Carries a step byte plus either a write buffer or a reader over given bytes, depending on the
 * constructor; the unused side stays null.
 */
package k.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StepBuffer {
    public byte step;
    private ByteArrayOutputStream buffer = null;
    private DataOutputStream output = null;
    private ByteArrayInputStream input = null;
    private DataInputStream dataInput = null;
    public byte flags = 0;

    /**
     * No stream is created here, so toByteArray throws and both getters return null.
     */
    public StepBuffer() {
    }

    public StepBuffer(byte step) {
        this.step = step;
        this.buffer = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.buffer);
    }

    public StepBuffer(byte step, byte[] data) {
        this.step = step;
        this.input = new ByteArrayInputStream(data);
        this.dataInput = new DataInputStream(this.input);
    }

    /**
     * Copies all bytes written so far through getOutput.
     */
    public final byte[] toByteArray() {
        return this.buffer.toByteArray();
    }

    public final DataInputStream getDataInput() {
        return this.dataInput;
    }

    public final DataOutputStream getOutput() {
        return this.output;
    }
}
