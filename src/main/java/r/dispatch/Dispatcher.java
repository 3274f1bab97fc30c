/*
 * Queues messages and, on a polling thread, passes them in arrival order to Handler.handle while
 * the handler is running and ready.
 */
package r.dispatch;

import java.util.Vector;

public final class Dispatcher implements Runnable {

  private Vector pending;
  private Handler handler;

  public Dispatcher(Handler handler) {
    this.handler = handler;
    pending = new Vector();
  }

  public final void enqueue(Message message) {
    pending.addElement(message);
  }

  public final void clear() {
    if (pending != null) {
      pending.removeAllElements();
    }
  }

  public final void run() {
    while (handler.running) {
      if (handler.ready) {
        // Drain queued messages in arrival order
        while (pending.size() > 0) {
          Message message = (Message) pending.elementAt(0);
          pending.removeElementAt(0);
          Handler.handle(handler, message);
        }
      }
      try {
        // Polls every 20 ms; interrupts are ignored, so only a false running flag ends the loop.
        Thread.sleep(20);
      } catch (InterruptedException e) {
      }
    }
  }
}
