package t.blocks;

/**
 * A block of samples an encoder window covers.
 */
public abstract class BlockBase {
	public static final int SAMPLE_SIZE = 2;
	public static Object cache;
	public int mOffset, mSrcData, mSrcPos, mSrcLen, mBlockIndex;
	/**
	 * Null until an encoder is assigned.
	 */
	public BlockEncoder mEnc;
}
