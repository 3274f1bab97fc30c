package s.ui;

public class Options extends Widget
{
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    public String labels[];
    
    /**
     * Does nothing with the given width.
     */
    public void configure(int width)
    {
    	
    }
}
