package app.traffic;

import app.machine.Handler;
import app.state.State;

public final class Counter 
{
    public String label;
    
    public int first;
    public int second;
    public int third;
    public int fourth;
    
    public int fifth = 0;
    
    public int sixth;
    
    // Step added to first on each advance
    public int firstStep;
    
    // Step added to second on each advance
    public int secondStep;
    
    public int ninth;
    
    public int tenth;
    
    public int eleventh;
    
    public int twelfth;
    
    // Number of times advance() has run
    public int counter;
    
    public int fourteenth;
    
    public int fifteenth;
    
    public boolean flagA = false;
    public boolean flagB = false;
    
    public int sixteenth;
    public int seventeenth;
    
    public int eighteenth;
    public int nineteenth;
    public int twentieth;
    public int twentyFirst;
    public Handler handler;
    public State state;

    /**
     * Only first and second are set here. Every other field keeps its default of zero, false or
     * null.
     */
    public Counter(int firstValue, int secondValue)
    {
        first = firstValue;
        second = secondValue;
    }
    
    public Counter() {}
    
    // Counts one step and adds the step values to first and second.
    public final void advance() {
        // The increment wraps past the int maximum to a negative value without any error.
        counter++;
        // With first 10 and firstStep 3, one advance gives 13. Zero steps leave first and second
        // unchanged, so advance only counts.
        first += firstStep;
        second += secondStep;
    }
}
