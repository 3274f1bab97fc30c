package n.worker;

import n.Static;
import n.game.Progress;
import n.util.ElementList;

/**
 * Drains two shared queues on a background thread until both are empty.
 */
public final class Worker implements Runnable {
    public static ElementList first, second;

    static {
        Static.regClass(87);
        cinitclone();
    }

    public final void run() {
        // The loop ends once both queues are empty; entries added afterwards wait for another
        // startThread call.
        while (first.size() > 0 || second.size() > 0) {
            try {
                if (first.size() > 0) {
                    try {
                        Handler.handle(((Entry) first.get(0)).key);
                    } catch (Exception ex) {
                    }
                    first.removeAt(0);
                }
                if (second.size() > 0) {
                    try {
                        // progress is measured by how many entries are no longer queued
                        Progress.completed = Progress.total - second.size();
                        Entry item;
                        Handler.handleWith((item = (Entry) second.get(0)).key, item.value);
                        // Pauses five milliseconds between second-queue entries.
                        Thread.sleep(5L);
                    } catch (Exception ex) {
                    }
                    // Removal sits outside the inner try, so the head entry is dropped even if
                    // handling it throws; a failing entry cannot stall the queue.
                    second.removeAt(0);
                }
            } catch (Exception ex) {
            }
        }
    }

    public final void startThread() {
        new Thread(this).start();
    }

    /**
     * A timer ran out: a new thread drains whatever waits in the lists.
     */
    public static void timeout() {
        new Worker().startThread();
    }

    public static void cinitclone() {
        first = new ElementList((byte) 0);
        second = new ElementList((byte) 0);
    }

    /**
     * After this, run throws on first use, since both queues become null.
     */
    public static void clears() {
        first = null;
        second = null;
    }
}
