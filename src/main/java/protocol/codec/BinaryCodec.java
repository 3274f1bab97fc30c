/*
 * Holds in-memory binary streams for one direction, chosen by constructor: writers use
 * getDataOutput and collect bytes with toByteArray, while readers pull values from getDataInput.
 * Streams for the other direction stay null.
 */
package protocol.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class BinaryCodec {
    public byte step;
    private ByteArrayOutputStream output = null;
    private DataOutputStream dataOutput = null;
    private ByteArrayInputStream input = null;
    private DataInputStream dataInput = null;
    public byte mode = 0;

    /**
     * Leaves every stream null, so both accessors return null.
     */
    public BinaryCodec(){
    }

    // Opens the codec for writing
    public BinaryCodec(byte step){
        this.step = step;
        output = new ByteArrayOutputStream();
        dataOutput = new DataOutputStream(output);
    }

    // Opens the codec for reading the given bytes
    BinaryCodec(byte step, byte[] data){
        this.step = step;
        input = new ByteArrayInputStream(data);
        dataInput = new DataInputStream(input);
    }

    /**
     * Works only after the writing constructor; otherwise output is null and this throws
     * NullPointerException.
     */
    public final byte[] toByteArray(){
        return output.toByteArray();
    }

    public final DataInputStream getDataInput(){
        return dataInput;
    }

    public final DataOutputStream getDataOutput(){
        return dataOutput;
    }
}
