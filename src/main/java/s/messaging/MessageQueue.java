/*
 * Buffers messages in arrival order and, on its own thread, passes them one at a time to
 * Handler.dispatch, gated by the handler's running and dispatchEnabled flags.
 */
package s.messaging;

import java.util.Vector;

public final class MessageQueue implements Runnable {

    private Vector pending;

    private Handler handler;

    public MessageQueue(Handler handler) {
        this.handler = handler;
        this.pending = new Vector();
    }

    public final void enqueue(Message msgElem) {
        this.pending.addElement(msgElem);
    }

    public final void clear() {
        if (this.pending != null) {
            this.pending.removeAllElements();
        }
    }

    // Drains queued messages to the handler while it runs, polling every 20 ms.
    public final void run() {
        while (this.handler.running) {
            // While dispatch is disabled, enqueued messages accumulate rather than being dropped.
            if (this.handler.dispatchEnabled) {
                while (this.pending.size() > 0) {
                    // Reading index 0 then removing it keeps first-in, first-out order.
                    Message msgElem = (Message) this.pending.elementAt(0);
                    this.pending.removeElementAt(0);
                    Handler.dispatch(this.handler, msgElem);
                }
            }

            try {
                // An interrupt is ignored, so only clearing running ends the loop.
                Thread.sleep(20L);
            } catch (InterruptedException ex) {
            }
        }
    }
}
