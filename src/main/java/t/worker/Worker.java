/*
 * Runs source on token in execute and keeps the result as a Handle in pending, while clear resets
 * detached, previous and current and then takes whatever pending releases. The static run wraps
 * its arguments in a Task and hands it to scheduler.
 */
package t.worker;

import t.core.Callback;

public final class Worker extends BaseTask {

    public final void execute() {
        pending = (Handle) source.apply(token);
    }

    private void clear() {
        detached = null;
        previous = null;
        current = defaults;
        // When pending is null, detached keeps the null set just above.
        if (pending != null) {
            detached = pending.release();
        }
    }

    public static void run(String name,
            int start, int count,
            Callback callback,
            int flags) {
        Task task = new Task(name,
                start, count, 10, callback, flags);
        int slot;
        // Same slot as the current one: submit directly, otherwise target that slot.
        if ((slot = Dispatch.slotOf(scheduler))
                == scheduler.currentSlot()) {
            scheduler.submit(task);
            return;
        }
        // slot holds the value assigned inside the condition.
        scheduler.submitTo(task,
                slot);
    }
}
