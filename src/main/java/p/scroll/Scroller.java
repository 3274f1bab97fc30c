package p.scroll;

import p.engine.GameCanvas;

public final class Scroller {

  public int x1, y1, x2, y2, width, height;
  private int vx, ax, vy, ay;
  /** The scrolled distance shown, taken from the position each animate(). */
  public int offset;

  public Scroller() {
  }

  /** A vertical scroller of an area whose content is range pixels taller than the area. */
  public Scroller(int x, int y, int width, int height, int range, boolean vertical) {
    setBounds(0, range, 0, 0);
  }

  public final void animate() {
    update();
    offset = y1;
  }

  public final void scrollTo(int target) {
    setEnd(x2, target);
  }

  /** Drags the content with the pointer (up to 50 pixels past the top); once let go it springs back to the top. */
  public final void handleInput() {
    if (GameCanvas.pointerDown) {
      if (GameCanvas.dragDeltaY != 0) {
        setPosition(x1, y1 - GameCanvas.dragDeltaY, false);
        offset = y1;
        GameCanvas.dragDeltaY = 0;
      }
    } else if (y2 < 0) {
      setEnd(x2, 0);
    }
  }

  public final void setBounds(int width, int height, int x, int y) {
    this.width = width;
    this.height = height;

    if(this.height < 0) this.height = 0;
    if(this.width < 0) this.width = 0;
    if(x > width) x = width;
    if(x < 0) x = 0;
    if(y > height) y = height;
    if(y < 0) y = 0;

    y1 = y2 = y;
    x1 = x2 = x;
  }

  public final void setPosition(int x, int y, boolean checkY) {
    if(x < 0) x = 0;
    if(x > width) x = width;
    if(checkY) {
      if(y < 0) y = 0;
    } else {
      // allow a small overscroll above the top
      if(y < -50) y = -50;
    }
    if(y > height) y = height;

    x1 = x2 = x;
    y1 = y2 = y;
  }

  public final void setEnd(int x, int y) {
    x2 = x;
    y2 = y;
  }

  // Moves the current position towards the target, keeping the fractional
  // remainder in 4-bit fixed point between steps.
  public final void update() {

    if(x1 != x2) {
      // Each step moves an eighth of the remaining distance in 1/16 units: a gap of 80 gives vx
      // 160, so x1 advances 10.
      vx = (x2 - x1) << 1;
      ax += vx;
      x1 += ax >> 4;
      // Since >> rounds down, the mask leaves a remainder of 0 to 15 even when ax is negative.
      ax &= 0xF;

      if(x1 < 0) x1 = 0;
      if(x1 > width) x1 = width;
    }

    if(y1 != y2) {
      vy = (y2 - y1) << 1;
      ay += vy;
      y1 += ay >> 4;
      ay &= 0xF;

      // y1 is clamped only at the bottom, so the overscroll above the top that setPosition allows
      // can remain.
      if(y1 > height) y1 = height;
    }
  }

}
