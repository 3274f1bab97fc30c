package o.network;

public final class Triple {

	public short shortA;
	public short shortB;
	public short shortC;
	public byte byteA;
	public byte byteB = 0;

	// The third argument goes to shortA, the first to shortB and the second to shortC.
	public Triple(int a, int b, int c) {
		// Each cast keeps only the low 16 bits, so 70000 becomes 4464.
		shortA = (short) c;
		shortB = (short) a;
		shortC = (short) b;
	}
}
