/*
 * Holds a mutable point (position, offset) that moves by per-call velocities skew and tilt; test
 * nudges each velocity one step toward the target, clamped to -4..4, and update applies them
 * unchanged while counting ticks.
 */
package app.cursor;

public final class Cursor {

  public boolean enabled = false;

  public byte mode;

  public int position;
  public int offset;
  
  public int span;
  
  public int width;
  public int ticks;

  public int step;
  
  public int skew;
  public int tilt;
  
  public int bound;
  public int boundTilt;
  
  public int limit;
  public int carry;
  
  public int pad;
  public int margin;
  
  public int margin2;

  public Attachment helper = null;

  public Cursor(final int newPosition, final int newOffset) {
    this.position = newPosition;
    this.offset = newOffset;
  }

  public Cursor() {}

  // Steers toward (bound, boundTilt); returns true and stops once both distances are below limit.
  public final boolean test() {
    if (this.position < this.bound) {
      if (this.skew < 4) this.skew++;
    }
    else if (this.skew > -4) this.skew--;

    if (this.offset < this.boundTilt) {
      if (this.tilt < 4) this.tilt++;
    }
    else if (this.tilt > -4) this.tilt--;
    // Distances use the position from before this call's move; for example, position 0, bound 10
    // and skew 3 give skew 4, dPosition 10, then position 4.
    int dPosition = this.bound - this.position;
    int dOffset = this.boundTilt - this.offset;

    if (
      (MathUtil.abs(dPosition) < this.limit) &&
      (MathUtil.abs(dOffset) < this.limit)
    ) {
      // Zeroed so that later update calls do not carry the point past the target.
      this.skew = 0;
      this.tilt = 0;
      return true;
    }
    this.position += this.skew;
    this.offset += this.tilt;
    return false;
  }

  public final void update() {
    this.ticks++;
    this.position +=  this.skew;
    this.offset +=  this.tilt;
  }

}
