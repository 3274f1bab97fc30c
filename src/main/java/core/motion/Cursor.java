/*
 * Moves a point toward a target with velocity that changes by one per call toward plus or minus 4
 * on each axis; step() steers and detects arrival, while advance() coasts at the current velocity.
 */
package core.motion;

public final class Cursor {
  public boolean paused = false;
  public byte  tier;
  public int   originX, originY, offsetX, offsetY;
  public int   spanX, spanY;
  public int   nudgeX, nudgeY, limitX, limitY;
  public int   bound, sizeX, sizeY, cellX, cellY;
  public Grid grid = null;
 
  public Cursor(int x, int y) {
    originX = x;
    originY = y;
  }

  public Cursor() { } 

  // Accelerates towards the limit by at most 4 per axis; returns true once both distances are within bound.
  public final boolean step() {
    if (this.originX < this.limitX) {
      if (this.nudgeX < 4) this.nudgeX++;
    }
    else {
      // Equal coordinates also land here, so velocity keeps shrinking even when already on target.
      if (this.nudgeX > -4) this.nudgeX--;
    }

    if (this.originY < this.limitY) {
      if (this.nudgeY < 4) this.nudgeY++;
    }
    else {
      if (this.nudgeY > -4) this.nudgeY--;
    }

    int dx = this.limitX - this.originX;
    int dy = this.limitY - this.originY;

    // Checked before moving, so the arriving call leaves the origin unchanged and zeroes velocity.
    if ((Metrics.sizeAt(dx) < this.bound) && (Metrics.sizeAt(dy) < this.bound)) {
      nudgeX = 0;
      nudgeY = 0;
      return true;
    }

    this.originX += this.nudgeX;
    this.originY += this.nudgeY;
    return false;
  }

  public final void advance() {
    // Counts each coast call in spanX; unlike step(), there is no steering or arrival check.
    this.spanX++;
    this.originX += this.nudgeX;
    this.originY += this.nudgeY;
  }
}
