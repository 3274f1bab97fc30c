/*
 * Keeps a two-axis scroll position that eases toward a target. setBounds and setPosition clamp a
 * position and set both the current and final coordinates to it. setFinalPosition changes only the
 * target, and each update call moves the current position a fraction of the remaining gap. Bounds
 * must be set first, since maxX and maxY cap every move.
 */
package s.scroll;

public final class SpringScroller {
    private int velocityX;

    private int residualX;
    private int velocityY;

    private int residualY;

    public int currX;

    public int currY;

    public int finalX;

    public int finalY;

    public int maxX;

    public int maxY;

    public final void setBounds(int mposx, int mposy, int posx, int posy) {
        maxX = mposx;
        maxY = mposy;

        if (maxY < 0) {
            maxY = 0;
        }
        if (maxX < 0) {
            maxX = 0;
        }

        // posx is capped by the raw mposx before the lower check, so a negative mposx still gives
        // 0.
        if (posx > mposx) {
            posx = mposx;
        }
        if (posx < 0) {
            posx = 0;
        }
        if (posy > mposy) {
            posy = mposy;
        }
        if (posy < 0) {
            posy = 0;
        }
        currX = posx;
        currY = posy;
        finalX = posx;
        finalY = posy;
    }

    // Without the limit, y may go up to 50 above the top edge.
    public final void setPosition(int posx, int posy, boolean limit) {
        if (posx < 0) {
            posx = 0;
        }
        if (posx > maxX) {
            posx = maxX;
        }
        if (limit) {
            if (posy < 0) {
                posy = 0;
            }
        } else {
            if (posy < -50) {
                posy = -50;
            }
        }
        if (posy > maxY) {
            posy = maxY;
        }
        currX = posx;
        currY = posy;
        finalX = posx;
        finalY = posy;
    }

    public final void setFinalPosition(int posx, int posy) {
        finalX = posx;
        finalY = posy;
    }

    // Moves the current position toward the final one, keeping the
    // sub-step remainder in the low 4 bits of the residual.
    public final void update() {
        if (currX != finalX) {
            // A gap of 10 gives 20. With a zero residual, currX moves 20 >> 4 = 1 and the residual
            // keeps 4, so each call covers about an eighth of the gap.
            velocityX = (finalX - currX) << 1;
            residualX += velocityX;
            currX += residualX >> 4;
            // For a negative residual such as -20, >> 4 gives -2 and the mask leaves 12.
            residualX &= 0xf;
            if (currX < 0) {
                currX = 0;
            }
            if (currX > maxX) {
                currX = maxX;
            }
        }
        if (currY != finalY) {
            velocityY = (finalY - currY) << 1;
            residualY += velocityY;
            currY += residualY >> 4;
            residualY &= 0xf;
            // No lower clamp applies here, so Y may go below zero.
            if (currY > maxY) {
                currY = maxY;
            }
        }
    }
}
