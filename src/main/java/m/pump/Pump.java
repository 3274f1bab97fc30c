package m.pump;

import java.util.Vector;

public final class Pump implements Runnable
{
    private Handler handler;

    private Vector queue;

    public Pump(Handler handler)
    {
        this.handler = handler;
        queue = new Vector();
    }

    public final void enqueue (Item i)
    {
        queue.addElement(i);
    }

    public final void clear ()
    {
        if (queue != null)
            queue.removeAllElements();
    }

    public final void run()
    {
        while (this.handler.running)
        {
            if(handler.ready)
            {
                // Drains in arrival order, only while handler reports ready.
                while (queue.size() > 0)
                {
                    Item i = (Item) queue.elementAt(0);
                    // Removed before dispatch, so an item whose dispatch throws is never
                    // redelivered.
                    queue.removeElementAt(0);
                    Handler.dispatch(handler, i);
                }
            }
        // Interrupts are swallowed; the loop ends only when running becomes false.
        try { Thread.sleep(20); } catch (InterruptedException ex) { }
        }
    }
}
