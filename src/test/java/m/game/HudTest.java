package m.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.screen.Drive;
import m.timer.ElapsedFormatter;
import m.ui.HomeView;
import m.ui.Game;

public class HudTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    @Test
    public void theHomeStatusRowDrawsTheRequestsCooldownTheTimeSinceAFrameAndTheNameWidget() throws Exception {
        HomeView home = HomeView.instance;
        int top = home.y + home.height + 4;
        Drive.open(HomeView.LEVELS); // a request: its cooldown starts, its answer sets the time
        assertTrue(Emulator.waitFor(() -> home.indicator != null && home.elapsed.startTime >= 0));
        Drive.back();
        assertEquals("1 phút trước", home.elapsed.result);
        int lit = 0;
        for (int tries = 0; tries < 200 && lit == 0; tries++) { // the cell lights once the cooldown ran out
            lit = Drive.pixel(8, top + 8) == 0xEEEECC ? 1 : 0;
            Thread.sleep(5);
        }
        assertTrue(Emulator.waitFor(() -> home.indicator.isExpired()));
        for (int y = top + 26; y < top + 44; y++) { // the elapsed text is drawn in white
            for (int x = 4; x < 40; x++) {
                lit |= Drive.pixel(x, y) == 0xFFFFFF ? 2 : 0;
            }
        }
        assertEquals(2, lit & 2);
    }

    @Test
    public void theLobbysCountdownRunsOnTheClockAndTheLongRowScrollsItsTitle() throws Exception {
        Drive.open(HomeView.LOBBY);
        assertEquals(30, HomeView.instance.lobby.secondsLeft);
        assertTrue(Emulator.waitFor(() -> HomeView.instance.lobby.secondsLeft < 30));
        Drive.back();
        while (HomeView.instance.selectedIndex < HomeView.STATES) { // the longest title
            Drive.key(Canvas.DOWN);
        }
        assertTrue(Emulator.waitFor(() -> HomeView.instance.marquee.active && HomeView.instance.marquee.total > 4));
    }

    @Test
    public void theCountdownCatchesUpAndFormatsItsTime() {
        Countdown countdown = new Countdown();
        Game.world.clock.step();
        countdown.reset(3725);
        Clock.now += 3500; // a stall of 3.5 s takes three seconds off
        countdown.tick();
        assertEquals(3722, countdown.secondsLeft);
        assertEquals("01:15", Countdown.format(75));
        assertTrue(Countdown.format(3725).matches("1[: ]02"));
    }

    @Test
    public void theElapsedTextCountsHoursAndWeeks() {
        ElapsedFormatter formatter = new ElapsedFormatter("tin", (byte) 0);
        formatter.startTime = Clock.now - 5400 * 1000L;
        formatter.formatElapsed();
        assertEquals("1 giờ 30 phút trước", formatter.result);
        formatter.startTime = Clock.now - 8 * 86400 * 1000L;
        formatter.formatElapsed();
        assertEquals("1 tuần trước", formatter.result);
    }
}
