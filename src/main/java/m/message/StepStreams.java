/*
 * Pairs a step byte with either an in-memory writer or a reader over supplied bytes, depending on
 * which constructor built it; the other side stays null.
 */
package m.message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StepStreams {
    public byte step;
    private ByteArrayOutputStream byteOut = null;
    private DataOutputStream dataOut = null;
    private ByteArrayInputStream byteIn = null;
    private DataInputStream dataIn = null;
    public byte mode = 0;

    public StepStreams() {
    }

    /**
     * Write side only, so getDataIn returns null.
     */
    public StepStreams(byte step) {
        this.step = step;
        byteOut = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(byteOut);
    }

    public StepStreams(byte step, byte[] data) {
        this.step = step;
        byteIn = new ByteArrayInputStream(data);
        dataIn = new DataInputStream(byteIn);
    }

    /**
     * Copies out all bytes written through getDataOut so far; throws NullPointerException on
     * reading instances.
     */
    public final byte[] getBytes() {
        return byteOut.toByteArray();
    }

    public final DataInputStream getDataIn() {
        return dataIn;
    }

    public final DataOutputStream getDataOut() {
        return dataOut;
    }
}
