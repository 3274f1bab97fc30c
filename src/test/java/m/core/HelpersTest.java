package m.core;

import static org.junit.Assert.*;

import org.junit.Test;

import m.ratelimit.RateLimiter;

public class HelpersTest {
    @Test
    public void theLimiterAdjustsCreditAndReleasesAPermitPerSecond() {
        RateLimiter limiter = new RateLimiter();
        limiter.limit = 40;
        limiter.pending = 6;
        // After two updates with 6 pending, the credit is 12.
        limiter.update();
        limiter.update();
        assertEquals(12, limiter.credit);
        limiter.update(); // a quarter of the limit reached
        assertEquals(10, limiter.credit);
        assertEquals(0, limiter.pending);
        limiter.permits = 2;
        // 4000 ms after the last refill, one permit is released and lastRefill advances by only
        // one second, from 1000 to 2000.
        m.game.Clock.now = 5000;
        limiter.lastRefill = 1000;
        limiter.update();
        assertEquals(1, limiter.permits);
        assertEquals(2000, limiter.lastRefill);
    }
}
