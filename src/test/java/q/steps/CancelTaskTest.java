package q.steps;

import java.util.Timer;

import org.junit.Test;

import q.core.LogicTest;

public class CancelTaskTest {
    @Test
    public void cancelTaskRunsOnceThenCancelsItsTimer() throws Exception {
        Timer timer = new Timer();
        LogicTest.runsOnceAndStops(timer, new CancelTask(timer));
    }
}
