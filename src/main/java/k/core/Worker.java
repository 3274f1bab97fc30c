package k.core;

import java.util.Vector;

import k.net.Connection;
import k.protocol.StepBuffer;

public final class Worker implements Runnable {

  private Vector queue;
  private Connection source;

  public Worker(Connection source) {
    this.source = source;
    this.queue = new Vector();
  }

  public final void enqueue(StepBuffer item) {
    this.queue.addElement(item);
  }

  public final void clear() {
    if (this.queue != null) {
      this.queue.removeAllElements();
    }

  }

  public final void run() {

    // Polls every 20 ms; the loop ends once the connection closes, and any tasks still queued
    // then stay unprocessed.
    while (this.source.connected) {

      // Hand queued packets to the connection only once its key has arrived.
      if (this.source.encrypted) {

        while (this.queue.size() > 0) {

          // Packets are taken from the head, so the connection writes them in the order they were
          // enqueued; the head is checked and taken under the queue's lock, which clear() holds too.
          StepBuffer item;
          synchronized (this.queue) {
            if (this.queue.size() == 0) {
              break;
            }
            item = (StepBuffer) this.queue.elementAt(0);

            this.queue.removeElementAt(0);
          }

          Connection.write(this.source, item);
        }
      }

      try {

        // An interrupt is swallowed and does not end the loop.
        Thread.sleep(20L);
      }
      catch (InterruptedException ignored) {
      }

    }
  }

}
