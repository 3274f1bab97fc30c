/*
 * Mutable holder pairing a byte array with an Entry; marker starts at -1.
 */
package k.common;

import k.data.Entry;

public final class Chunk {
   public byte[] data;
   public long marker = -1L;
   public Entry entry;
}
