package r.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Holds one step's payload: a codec is either writable (byte-array output) or readable (input over
 * a given array), depending on the constructor; the other side's streams stay null.
 */
public final class StepCodec {
	public byte step;
	
	private ByteArrayOutputStream byteOut = null;
	private DataOutputStream dataOut = null;
	
	private ByteArrayInputStream byteIn = null;
	private DataInputStream dataIn = null;
	
	public byte mode = 0;
	
	/**
	 * Neither stream is created here, so getBytes throws NullPointerException and both getters
	 * return null.
	 */
	public StepCodec() {
		;
	}

	public StepCodec(byte step) {		
		this.step = step;
		byteOut = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(byteOut);
	}
	
	/**
	 * getBytes throws NullPointerException on a codec built this way, since only the input side
	 * exists.
	 */
	public StepCodec(byte step, byte[] body) {	
		this.step = step;
		byteIn = new ByteArrayInputStream(body);
		dataIn = new DataInputStream(byteIn);
	}
	
	public final byte[] getBytes() {
		return byteOut.toByteArray();
	}
	
	public final DataInputStream getInput() {
		return dataIn;
	}
	
	public final DataOutputStream getOutput() {
		return dataOut;
	}
}
