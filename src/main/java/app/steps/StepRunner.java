/*
 * Drives task progress through shared GlobalState: start sets phase and step, onSuccess advances
 * the task queue only for task 0, and setQueue takes the first queued task when none is current.
 */
package app.steps;

import java.util.Vector;
import app.model.GlobalState;

public final class StepRunner extends BaseStep {

    public final void start() {
        GlobalState.phase = 2;
        GlobalState.step = 2;

    }

    public final void onSuccess(int taskId, int extra) {
        // Only task 0 advances the queue
        if (taskId != 0) {
            return;
        }
        if (GlobalState.pending) {
            Tasks.runNext(Tasks.currentTask);

            if(Progress.pendingCount==16) {
                Progress.finish(16, 1);

                }
        } else if(mode==0) {
            Tasks.runNext(Tasks.currentTask);
        } else if(mode==1){
            // In mode 1 a success does not advance the queue; mode drops back to 0, so the next
            // success of task 0 does.
            mode = 0;

        }
    }

    public final void setQueue(Vector queue) {
        this.queue = queue;
        if(current == null && this.queue.size() > 0){
            current = (Task) this.queue.remove(0);
            flag = 0;
        }
    }
}
