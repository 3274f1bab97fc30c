package k.core;

import java.util.Vector;

public final class Worker implements Runnable {

  private Vector queue;
  private Session source;

  public Worker(Session source) {
    this.source = source;
    this.queue = new Vector();
  }

  public final void enqueue(Task item) {
    this.queue.addElement(item);
  }

  public final void clear() {
    if (this.queue != null) {
      this.queue.removeAllElements();
    }

  }

  public final void run() {

    // Polls every 20 ms; the loop ends once the session stops running, and any tasks still queued
    // then stay unprocessed.
    while (this.source.running) {

      // Hand queued tasks to the session only while it is ready for them.
      if (this.source.ready) {

        while (this.queue.size() > 0) {

          // Tasks are taken from the head, so the session receives them in the order they were
          // enqueued.
          Task item = (Task) this.queue.elementAt(0);

          this.queue.removeElementAt(0);

          Session.process(this.source, item);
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
