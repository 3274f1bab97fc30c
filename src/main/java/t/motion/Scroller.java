/*
 * Keeps a two-axis scroll position clamped between zero and per-axis limits and eases it toward a
 * target. The four-argument update sets the limits from sizes and snaps both position and target.
 * The three-argument update snaps them within the existing limits, and the two-argument update
 * sets only the target. Repeated no-argument update calls then move the position toward that
 * target, so the limits should be set first.
 */
package t.motion;

public final class Scroller {
    public int posX, posY;
    public int targetX, targetY, limitX, limitY;
    private int accelX, velocityX, velocityY,
            accelY;

    /**
     * Position is clamped against the raw sizes before the zero floor, so with sbSizeX -5 and posX
     * 3, posX becomes -5, then 0.
     */
    public final void update(int sbSizeX, int sbSizeY, int posX, int posY) {
        this.limitX = sbSizeX;
        this.limitY = sbSizeY;
        if (this.limitX < 0) {
            this.limitX = 0;
        }
        if (this.limitY < 0) {
            this.limitY = 0;
        }
        if (posX > sbSizeX) {
            posX = sbSizeX;
        }
        if (posX < 0) {
            posX = 0;
        }
        if (posY > sbSizeY) {
            posY = sbSizeY;
        }
        if (posY < 0) {
            posY = 0;
        }
        this.posX = posX;
        this.posY = posY;
        this.targetX = posX;
        this.targetY = posY;
    }

    public final void update(int posX, int posY, boolean isLandscape) {
        if (posX < 0) {
            posX = 0;
        }
        if (posX > this.limitX) {
            posX = this.limitX;
        }
        // Portrait lets posY go down to -50; landscape stops it at 0.
        if (isLandscape) {
            if (posY < 0) {
                posY = 0;
            }
        } else if (posY < -50) {
            posY = -50;
        }
        if (posY > this.limitY) {
            posY = this.limitY;
        }
        this.posX = posX;
        this.posY = posY;
        this.targetX = posX;
        this.targetY = posY;
    }

    public final void update(int x, int y) {
        this.targetX = x;
        this.targetY = y;
    }

    // Eases the position toward the target; the low 4 bits of the velocity carry over as a fractional remainder.
    public final void update() {
        if (this.posX != this.targetX) {

            // For posX 0 and targetX 10 the acceleration is 20, velocity becomes 20, posX moves 1
            // and velocity keeps 4.
            this.accelX = (this.targetX - this.posX) << 1;

            this.velocityX += this.accelX;

            // The shift floors, so velocity -20 moves -2 and & 15 leaves 12, keeping the remainder
            // non-negative.
            this.posX += this.velocityX >> 4;
            this.velocityX = this.velocityX & 15;

            if (this.posX < 0) {
                this.posX = 0;
            }
            if (this.posX > this.limitX) {
                this.posX = this.limitX;
            }
        }

        if (this.posY != this.targetY) {

            this.accelY = (this.targetY - this.posY) << 1;

            this.velocityY += this.accelY;

            this.posY += this.velocityY >> 4;
            this.velocityY = this.velocityY & 15;

            if (this.posY > this.limitY) {
                this.posY = this.limitY;
            }
        }
    }
}
