package s.tasks;

import s.ui.ElementList;

import s.Static;

public final class Worker implements Runnable {
    public static ElementList first;
    public static ElementList second;

    static {
        Static.regClass(87);
        cinitclone();
    }

    // Runs until both queues are empty; entries of the second queue are handled with a short pause after each one.
    public final void run() {
        while (first.size() > 0 || second.size() > 0) {
            try {
                if (first.size() > 0) {
                    try {
                        Dispatcher.execute(((Task) first.get(0)).target);
                    } catch (Exception e) {}
                    // Sits outside the catch, so an entry that throws is dropped instead of
                    // running again on every pass.
                    first.removeAt(0);
                }
                if (second.size() > 0) {
                    try {
                        // Counts entries already finished before running this one, so with total
                        // 10 and 3 left, done becomes 7.
                        Progress.done = Progress.total - second.size();
                        Task current;
                        Dispatcher.executeWith((current = (Task) second.get(0)).target, current.argument);
                        Thread.sleep(5L);
                    } catch (Exception e) {}
                    // Sits outside the inner catch, so a failing entry is still dropped instead of
                    // being retried forever.
                    second.removeAt(0);
                }
            } catch (Exception e) {}
        }
    }

    public final void start() {
        // Each call starts another thread over the same shared queues.
        new Thread(this).start();
    }

    public static void cinitclone() {
        first = new ElementList((byte) 0);
        second = new ElementList((byte) 0);
    }

    public static void clears() {
        first = null;
        second = null;
    }
}
