package s.tasks;

import static org.junit.Assert.*;

import org.junit.Test;

public class WorkerTest {
    @Test
    public void runsBothQueuesInOrderAndCountsTheProgressOfTheSecond() throws Exception {
        Worker.is.add(new Task("a", null));
        Worker.second.add(new Task("b", "1"));
        Worker.second.add(new Task("c", "2"));
        Progress.total = 2;
        Thread thread = new Thread(new Worker());
        thread.start();
        thread.join(2000);
        assertEquals("[a, b:1, c:2]", Dispatcher.done.toString());
        assertEquals(1, Progress.done);
        assertEquals(0, Worker.is.size() + Worker.second.size());
    }
}
