/*
 * Wraps one record's bytes with a step byte in one of two modes: the writing constructor buffers
 * data in memory behind a data output stream, and the reading constructor reads a given array
 * through a data input stream.
 */
package storage.binary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class BinaryRecord {

    public byte step;
    //输出流
    private ByteArrayOutputStream out = null;
    private DataOutputStream dataOut = null;
    //输入流
    private ByteArrayInputStream in = null;
    private DataInputStream dataIn = null;
    
    public byte flags = 0;

    public BinaryRecord() {
    }

    public BinaryRecord(byte step_) {//用来写数据
        step = step_;
        out = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(out);
    }

    BinaryRecord(byte step_, byte[] data_) {//用来读数据
        step = step_;
        in = new ByteArrayInputStream(data_);
        dataIn = new DataInputStream(in);
    }

    /**
     * Copies everything written so far; needs the writing constructor, since out stays null
     * otherwise.
     */
    public final byte[] toByteArray() {
        return out.toByteArray();
    }

    /**
     * Null unless built with the reading constructor.
     */
    public final DataInputStream getDataInput() {
        return dataIn;
    }

    public final DataOutputStream getDataOutput() {
        return dataOut;
    }
}
