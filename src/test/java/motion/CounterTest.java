package motion;

import static org.junit.Assert.*;

import org.junit.Test;

/** The idle bob counters: now and then a run dips 2 to 4 below zero, climbs back and rests at zero. */
public class CounterTest {
    @Test
    public void bobRunsDipAndComeBackToRest() {
        Counter counter = new Counter();
        core.anim.Counter twin = new core.anim.Counter();
        // Only a counter still at zero is ticked, so each one stops at its first dip. The 100000
        // bound keeps a counter that never dips from looping forever.
        for (int i = 0; i < 100000 && (counter.count == 0 || twin.value == 0); i++) {
            if (counter.count == 0) counter.tick();
            if (twin.value == 0) twin.tick();
        }
        assertTrue(counter.count >= -4 && counter.count <= -2);
        assertTrue(twin.value >= -4 && twin.value <= -2);
        while (counter.count < 0) counter.tick(); // each tick climbs one more than the last
        while (twin.value < 0) twin.tick();
        counter.count = 3; // a count above zero ends the run
        twin.value = 3;
        counter.tick();
        twin.tick();
        assertEquals(0, counter.count);
        assertEquals(0, twin.value);
    }
}
