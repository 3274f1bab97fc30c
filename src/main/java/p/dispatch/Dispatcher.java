/*
 * Queues StepStreams objects and, run on its own thread, hands them oldest first to
 * Connection.dispatch with the listener, but only while that listener is running and encrypted.
 */
package p.dispatch;

import java.util.Vector;

import p.net.Connection;
import p.streams.StepStreams;

public final class Dispatcher implements Runnable 
{
	
	private Connection listener;
	private Vector items;
	
	public Dispatcher(Connection aListener) 
	{
		listener = aListener;
		items = new Vector();
	}
	
	public final void add(StepStreams aObject) 
	{
		items.addElement(aObject);
	}
	
	public final int size()
	{
		return items.size();
	}
	
	public final void clear() 
	{
		if(items != null) items.removeAllElements();
	}
	
	public final void run() 
	{
		// Poll every 20 ms; queued items are handed over only while the listener is active
		while (listener.running)
		{
			// Items added before encryption stay queued and are all sent once the flag turns on.
			if (listener.encrypted) 
			{
				while(items.size() > 0)
				{
					StepStreams item;
					item = (StepStreams) items.elementAt(0);
					// The head is removed before dispatch, so it is handed over once.
					items.removeElementAt(0);
					Connection.dispatch(listener, item);
				}
			}
			try { Thread.sleep(20); } catch (InterruptedException e) {}
		}
	}
	
}
