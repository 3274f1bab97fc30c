/*
 * Holds a Placeholder slot array sized by a kind code, with public index and stamp fields that
 * callers set.
 */
package core.pool;

public final class BufferPool {
  public int index;
  public long stamp = -1L;

  public Placeholder[] buffers;

  public BufferPool() {}

  // Each pool kind gets its own fixed number of buffer slots.
  public BufferPool(int kind) {
    // A kind outside 0 to 5 matches no branch and leaves buffers null, as with the no-argument
    // constructor.
    if (kind == 0) {
      buffers = new Placeholder[5];
    }

    if (kind == 2) {
      buffers = new Placeholder[15];
    }

    if (kind == 1) {
      buffers = new Placeholder[20];
    }

    if (kind == 4) {
      buffers = new Placeholder[2];
    }

    if (kind == 5) {
      buffers = new Placeholder[2];
    }

    if (kind == 3) {
      buffers = new Placeholder[24];
    }
  }
}
