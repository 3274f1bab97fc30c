package n.task;

import java.io.IOException;

import n.game.Task;
import n.messaging.Processor;
import n.records.StepRecord;

/**
 * What TimerCanceller runs: asks the server for the data of each task waiting in Task.pending, one
 * frame a task, and empties the list.
 */
public final class Handler {
	public static void handle() {
		while (Task.pending.size() > 0) {
			Task task = (Task) Task.pending.get(0);
			Task.pending.removeAt(0);
			StepRecord record = new StepRecord(Task.REQUEST);
			try {
				record.getOutput().writeShort(task.id);
			} catch (IOException e) {
			}
			Processor.getInstance().runner.enqueue(record);
		}
	}
}
