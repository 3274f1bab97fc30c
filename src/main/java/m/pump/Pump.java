/*
 * Queues outgoing packets from any caller and, on its own thread, writes them through the
 * connection's static writer. It polls every 20 ms while the connection stays opened and holds
 * packets back until the connection reports encryption.
 */
package m.pump;

import java.util.Vector;

import m.message.StepStreams;
import m.net.NetworkConnection;

public final class Pump implements Runnable
{
    private NetworkConnection connection;

    private Vector queue;

    public Pump(NetworkConnection connection)
    {
        this.connection = connection;
        queue = new Vector();
    }

    public final void enqueue (StepStreams packet)
    {
        // Appends to the tail, which run treats as the newest packet.
        queue.addElement(packet);
    }

    public final void clear ()
    {
        if (queue != null)
            queue.removeAllElements();
    }

    public final void run()
    {
        while (this.connection.opened)
        {
            if(connection.encrypted)
            {
                // Drains in arrival order, only while connection reports ready.
                while (queue.size() > 0)
                {
                    // Reads the head before removing it, so writePacket always receives the oldest
                    // queued packet.
                    StepStreams packet = (StepStreams) queue.elementAt(0);
                    queue.removeElementAt(0);
                    NetworkConnection.writePacket(connection, packet);
                }
            }
        // Interrupts are swallowed; the loop ends only when opened becomes false.
        try { Thread.sleep(20); } catch (InterruptedException ex) { }
        }
    }
}
