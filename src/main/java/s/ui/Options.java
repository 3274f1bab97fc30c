/*
 * Holds five public integer fields and a label array for a widget; configure leaves all of them
 * unchanged.
 */
package s.ui;

public class Options extends BaseWidget
{
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    public String labels[];
    /** Cards show their cooldown markers. */
    public static boolean showMarkers = true;
    
    public void configure(int width)
    {
    	
    }
}
