package core.motion;

public final class Config {
    public int left, top, right, bottom;
    
    /**
     * Only setValues writes these, so the step advance applies stays fixed until the next
     * setValues call.
     */
    private int stepX, stepY;
    
    public int moves, scale;
    
    
    public boolean enabled = false;
    
    
    public final void setValues(int left, int top, int right, int bottom, int stepX, int stepY, boolean enabled) {
        
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.stepX = stepX;
        this.stepY = stepY;
        this.enabled = enabled;
        
    }
    
    
    // Moves left/right by stepX and top/bottom by stepY, then counts the move.
    public final void advance() {
        
        // Ignores enabled, and int addition wraps silently on overflow.
        this.left += this.stepX;
        this.right += this.stepX;
        
        this.top += this.stepY;
        this.bottom += this.stepY;
        
        // Not reset by setValues, so the count carries across reconfiguration.
        moves++;
        
    }
    
}
