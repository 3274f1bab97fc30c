package m.pump;

import java.util.Vector;

import m.message.StepStreams;
import m.net.NetworkConnection;

public final class Pump implements Runnable
{
    private NetworkConnection handler;

    private Vector queue;

    public Pump(NetworkConnection handler)
    {
        this.handler = handler;
        queue = new Vector();
    }

    public final void enqueue (StepStreams i)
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
        while (this.handler.opened)
        {
            if(handler.encrypted)
            {
                // Drains in arrival order, only while handler reports ready.
                while (queue.size() > 0)
                {
                    StepStreams i = (StepStreams) queue.elementAt(0);
                    // Removed before dispatch, so an item whose dispatch throws is never
                    // redelivered.
                    queue.removeElementAt(0);
                    NetworkConnection.writePacket(handler, i);
                }
            }
        // Interrupts are swallowed; the loop ends only when opened becomes false.
        try { Thread.sleep(20); } catch (InterruptedException ex) { }
        }
    }
}
