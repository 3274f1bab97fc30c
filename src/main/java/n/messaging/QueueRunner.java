package n.messaging;

import java.util.Vector;

import n.records.StepRecord;

public final class QueueRunner implements Runnable {
    private Processor output;
    private Vector queue;
    public QueueRunner(Processor output){
        this.output = output;
        queue = new Vector();
    }

    //enqueue - adds a StepRecord to the queue
    public final void enqueue(StepRecord msg) {
        queue.addElement(msg);
    }

    //clear - removes all items from the queue
    public final void clear() {
        if (queue != null) {
            queue.removeAllElements();
        }
    }

    //run - called by a thread, processes the queue while the processor is running
    public final void run() {
        // Loops until the processor stops running; while inactive, messages stay queued and are
        // kept.
        while (output.running) {
            if (output.active) {
                // Drains the whole queue oldest-first, so messages are processed in enqueue order.
                while (queue.size() > 0){
                    StepRecord msg;
                    // checked and taken under the lock clear() uses, so a clear in between leaves nothing to take
                    synchronized (queue) {
                        if (queue.size() == 0) break;
                        msg = (StepRecord)queue.elementAt(0);
                        queue.removeElementAt(0);
                    }
                    Processor.process(output, msg);
                }
            }
            // Polls every 20 ms instead of blocking; an interrupt is ignored and the loop
            // continues.
            try{
                Thread.sleep(20);
            }catch(InterruptedException e){

            }
        }
    }

}
