package q.tasks;

import q.core.Config;

public final class Transformer extends BaseTask {

    public final void reset() {
        pending = (Holder) Resolver.resolve(key);
    }

    private void release() {
        cache = null;
        current = null;
        // Reset to the default before checking pending, so when pending is null the value is the
        // default and cache stays null.
        pendingValue = defaultValue;

        if (pending != null)
            cache = pending.finish();
    }

    // Builds a task and runs it when the dispatcher reports it ready, else hands it back with the status.
    public static void create(String text, final int textMode, final int quirksMode, Config config, final int onDone) {
        final Task task = new Task(text, textMode, quirksMode, 10, config, onDone);
        final int reason;
        // The task runs only when the dispatcher's status equals its ready code; any other status
        // goes to fail with that status, so each task reaches exactly one of run or fail.
        if ((reason = Scheduler.statusOf(dispatcher)) == dispatcher.readyCode()) {
            dispatcher.run(task);
            return;
        }
        dispatcher.fail(task, reason);
    }

}
