/*
 * Holds mutable cursor state in public fields that callers read and write directly; advance steps
 * it forward.
 */
package r.model;

import r.core.Handler;
import r.widget.Source;

public final class Cursor
{
  public Cursor() {
  }

  /**
   * Sets only position and length; other fields keep their defaults.
   */
  public Cursor(int position, int length) {
    this.position = position;
    this.length = length;
  }

  public String label;
  public Handler handler;
  public boolean ready = false;
  public int limit;
  public int scale;
  public boolean closed = false;
  public int position;
  public int capacity;
  public Source source;
  public int index = 0;
  public int length;
  public int bias;
  public int mode;
  public int size;
  public int flags;
  public int tag;
  public int phase;
  public int offset;
  public int total;
  public int height;
  public int count;
  public int depth;
  public int shift;
  public int state;
  public int step;
  public int width;

  /**
   * Example: with position 10, size 4, length 5 and mode 2, a call gives position 14 and length 7,
   * and adds one to width.
   */
  public final void advance() {
    this.width += 1;
    this.position += this.size;
    this.length += this.mode;
  }
}
