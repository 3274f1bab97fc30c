package q.engine;

import java.util.Timer;

import org.junit.Test;

import q.core.LogicTest;

public class TickerTest {
    @Test
    public void tickerRunsOnceThenCancelsItsTimer() throws Exception {
        Timer timer = new Timer();
        LogicTest.runsOnceAndStops(timer, new Ticker(timer));
    }
}
