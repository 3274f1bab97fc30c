/*
 * Drains two static work queues on a background thread, passing each head entry's payload to
 * Handler and updating Progress while the secondary queue is worked. cinitclone must create the
 * lists before run is called, and clears nulls them.
 */
package t.queue;

import t.Static;
import t.game.ObjectList;

public final class Poller implements java.lang.Runnable {
    public static ObjectList primary;

    public static ObjectList secondary;

    static {
        Static.regClass(87);
        cinitclone();
    }

    public static void cinitclone() {
        primary = new ObjectList((byte) 0);
        secondary = new ObjectList((byte) 0);
    }

    // Drains both queues, handling the head entry of each until both are empty.
    public final void run() {
        while (primary.size() > 0 || secondary.size() > 0) {
            try {
                if (primary.size() > 0) {
                    Handler.handlePrimary(((QueueEntry) primary.get(0)).payload);
                    // Removed only after handling; if handlePrimary throws, the entry stays at the
                    // head and is retried on the next pass.
                    primary.remove(0);
                }

                if (secondary.size() > 0) {
                    try {
                        // Example: a total of 10 with 4 entries still queued gives done 6.
                        Progress.done = Progress.total - secondary.size();

                        QueueEntry item;
                        Handler.handleSecondary((item = (QueueEntry) secondary.get(0)).payload, item.option);
                        Thread.sleep(5);
                    } catch (Exception e) {
                    }

                    // Runs even when handling threw, so a failing secondary entry is dropped
                    // rather than retried.
                    secondary.remove(0);
                }

            } catch (Exception e) {
            }
        }
    }

    public final void startThread() {
        new Thread(this).start();
    }

    public static void clears() {
        primary = null;
        secondary = null;
    }
}
