/*
 * Builds an encoder over a narrowed source window sized from block metrics, writes one
 * offset-adjusted value, and can clear a static cache.
 */
package t.blocks;

/**
 * mOffset/2 is integer division, so an odd offset such as 5 subtracts 2.
 */
public final class IntBlock extends BlockBase{public final void computeSize(){int size=(BlockMetrics.length()*SAMPLE_SIZE)-mOffset+2; mEnc=new BlockEncoder(mSrcData+20,mSrcPos+Layout.indent,mSrcLen-40,mOffset,size,true); mEnc.write(((mBlockIndex+1)*SAMPLE_SIZE)-(mOffset/ 2)); }public static void cinitclone() { }public static void clears() { cache = null; }}
