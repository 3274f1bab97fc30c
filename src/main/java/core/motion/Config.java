package core.motion;

public final class Config {
    public int first, second, third, fourth;
    
    /**
     * Only setValues writes these, so the step advance applies stays fixed until the next
     * setValues call.
     */
    private int fifth, sixth;
    
    public int seventh, eighth;
    
    
    public boolean flag = false;
    
    
    public final void setValues(int one, int two, int three, int four, int five, int six, boolean enabled) {
        
        this.first = one;
        this.second = two;
        this.third = three;
        this.fourth = four;
        this.fifth = five;
        this.sixth = six;
        this.flag = enabled;
        
    }
    
    
    // Moves first/third by fifth and second/fourth by sixth, then counts the step.
    public final void advance() {
        
        // Ignores flag, and int addition wraps silently on overflow.
        this.first += this.fifth;
        this.third += this.fifth;
        
        this.second += this.sixth;
        this.fourth += this.sixth;
        
        // Not reset by setValues, so the count carries across reconfiguration.
        seventh++;
        
    }
    
}
