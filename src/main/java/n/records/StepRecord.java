package n.records;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Holds a record's data, either as an output stream to write to or as an input stream to read from.
 */
public final class StepRecord {

    public byte step;
    private ByteArrayOutputStream outBytes = null;
    private DataOutputStream out = null;
    private ByteArrayInputStream inBytes = null;
    private DataInputStream in = null;
    
    public byte marker = 0;

    /**
     * Leaves both stream pairs null, so getInput and getOutput return null and getBytes cannot be
     * used until fields are set some other way.
     */
    public StepRecord() {
    }

    /**
     * Write mode: getBytes needs this constructor, because only it creates outBytes.
     */
    public StepRecord(byte step) {
        this.step = step;
        outBytes = new ByteArrayOutputStream();
        out = new DataOutputStream(outBytes);
    }
    
    /**
     * Read mode over the given bytes; getOutput returns null here.
     */
    StepRecord(byte step, byte[] data) {
        this.step = step;
        
        inBytes = new ByteArrayInputStream(data);
        in = new DataInputStream(inBytes);
    }

    /**
     * Returns a new copy of every byte written through getOutput so far.
     */
    public final byte[] getBytes() {
        return outBytes.toByteArray();
    }

    public final DataInputStream getInput() {
        return in;
    }

    public final DataOutputStream getOutput() {
        return out;
    }
}
