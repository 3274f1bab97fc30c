package m.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.screen.Drive;
import m.timer.ElapsedFormatter;
import m.ui.HomeView;
import m.ui.Game;
import m.ui.Screen;

public class HudTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    @Test
    public void theRequestsCooldownShowsOverItsPageAndTheHomeStatusRowTheTimeSinceAFrame() throws Exception {
        HomeView home = HomeView.instance;
        // The status row starts 4 pixels below the home list, and the elapsed text is searched for
        // 26 to 44 pixels under that.
        int top = home.y + home.height + 4;
        Drive.open(HomeView.LEVELS); // a request: its cooldown starts, its answer sets the time
        assertTrue(Emulator.waitFor(() -> home.indicator != null && home.elapsed.startTime >= 0));
        boolean drawn = false; // its seconds in white, then the cell lit once it ran out
        // The -150 bound stops the loop once the countdown falls that far, so a cell that never
        // draws fails the assert instead of looping forever.
        while (!drawn && home.indicator.countdown > -150) {
            Image shot = Drive.shot();
            // The scan box is 24 by 24, centred, lying 2 to 26 pixels above the bottom edge.
            for (int y = Screen.height - 26; y < Screen.height - 2; y++) {
                for (int x = Screen.centerX - 12; x < Screen.centerX + 12; x++) {
                    int pixel = Emulator.pixel(shot, x, y);
                    // The |= keeps a single hit across the whole box and across every shot taken.
                    drawn |= pixel == 0xFFFFFF || pixel == 0xEEEECC;
                }
            }
        }
        assertTrue(drawn);
        Drive.back();
        assertEquals("1 phút trước", home.elapsed.result);
        int lit = 0;
        Image shot = Drive.shot();
        for (int y = top + 26; y < top + 44; y++) { // the elapsed text is drawn in white
            for (int x = 4; x < 40; x++) {
                // The value of lit is only ever 0 or 1, so the assert checks that at least one
                // white pixel exists.
                lit |= Emulator.pixel(shot, x, y) == 0xFFFFFF ? 1 : 0;
            }
        }
        assertEquals(1, lit);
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
        // Worked example: the countdown is reset to 3725 and 3500 ms pass, so the tick takes off
        // the 3 whole seconds, leaving 3722.
        Clock.now += 3500; // a stall of 3.5 s takes three seconds off
        countdown.tick();
        assertEquals(3722, countdown.secondsLeft);
        assertEquals("01:15", Countdown.format(75));
        // 3725 s is 1 h 2 min 5 s. matches() needs the whole string to be "1:02" or "1 02", so
        // hours and minutes are shown and the seconds are dropped.
        assertTrue(Countdown.format(3725).matches("1[: ]02"));
    }

    @Test
    public void theElapsedTextCountsHoursAndWeeks() {
        ElapsedFormatter formatter = new ElapsedFormatter("tin", (byte) 0);
        // 5400 s is 1 h 30 min. The next check uses 8 days, which is over a week and is shown as
        // one week.
        formatter.startTime = Clock.now - 5400 * 1000L;
        formatter.formatElapsed();
        assertEquals("1 giờ 30 phút trước", formatter.result);
        formatter.startTime = Clock.now - 8 * 86400 * 1000L;
        formatter.formatElapsed();
        assertEquals("1 tuần trước", formatter.result);
    }
}
