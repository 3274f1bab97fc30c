package s.core;

import static org.junit.Assert.*;

import java.lang.reflect.Constructor;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.Window;
import s.engine.Engine;
import s.engine.Starter;
import s.ui.PanelScreen;

public class NetworkTest {
    @BeforeClass
    public static void start() throws Exception {
        Window.start();
    }

    /** Asks on the request panel for an item, typed "id count". */
    private static PanelScreen request(String typed) throws Exception {
        if (!(Task.current instanceof PanelScreen)) {
            Window.open(3 + PanelScreen.REQUEST);
        }
        Window.act(Canvas.FIRE, 1);
        Window.type(typed, "OK");
        return (PanelScreen) Task.current;
    }

    private static byte[] last(int type) {
        for (int i = Emulator.server.received.size() - 1; i >= 0; i--) {
            if (Emulator.server.received.get(i)[0] == type) {
                return Emulator.server.received.get(i);
            }
        }
        return null;
    }

    @Test
    public void theRequestAsksForTheItemAgainAfter800MsUntilNoneIsLeftAndLinksItsResult() throws Exception {
        int before = Window.received(3);
        long time = System.currentTimeMillis();
        PanelScreen panel = request("9 3");
        assertTrue(Emulator.waitFor(() -> Window.received(3) == before + 3));
        assertTrue(System.currentTimeMillis() - time >= 800);
        assertArrayEquals(new byte[] { 3, 1, 0, 0, 0, 9 }, last(3));
        assertTrue(Emulator.waitFor(() -> !State.running && panel.item.count == 0));
        // the watchdog's countdown runs on the game screen
        assertTrue(Game.current.countdown.remaining > 15 && Game.current.countdown.remaining <= 20);
        assertTrue(Emulator.waitFor(() -> panel.holder.sign() == 1 && panel.holder.link.offset == 3 && panel.holder.link.state == 1));

        // nothing is left of an item of count 0: the worker shows so; a text without a count is no
        // request
        Display.mode = 0;
        request("9 0");
        assertTrue(Emulator.waitFor(() -> Display.mode == Mode.noneLeft));
        request("abc");
        PanelScreen five = request("5 1");
        assertTrue(Emulator.waitFor(() -> Window.received(3) == before + 4 && five.item.count == 0));
        assertArrayEquals(new byte[] { 3, 1, 0, 0, 0, 5 }, last(3));
        Window.press(Window.RIGHT_SOFT);
        assertSame(Game.current, Task.current);
    }

    @Test
    public void atLevel101TheAnswersOfARequestAreForwardedBack() throws Exception {
        int forwarded = Window.received(40);
        PanelScreen panel = request("8 1");
        assertTrue(Emulator.waitFor(() -> panel.item.count == 0));
        assertEquals(forwarded, Window.received(40));
        Window.press(Window.RIGHT_SOFT);

        Window.press(Window.LEFT_SOFT);
        Window.type("101", "L\u01b0u");
        PanelScreen again = request("7 2");
        assertTrue(Emulator.waitFor(() -> Window.received(40) == forwarded + 2));
        assertEquals("(ok:\u0001\u0000\u0000\u0000\u0007", new String(last(40), "ISO-8859-1"));
        assertTrue(Emulator.waitFor(() -> again.item.count == 0));
        Window.press(Window.RIGHT_SOFT);
    }

    @Test
    public void theWatchdogStopsARequestStillRunningWhenItsWaitEnds() throws Exception {
        Constructor<Starter> starter = Starter.class.getDeclaredConstructor(Worker.class);
        starter.setAccessible(true);
        State state = new State();
        state.paused = true;
        for (boolean running : new boolean[] { false, true }) {
            State.remaining = 4;
            State.running = running;
            // the wait is interrupted: it ends at once
            Thread watchdog = new Thread(starter.newInstance(new Worker(state)));
            watchdog.start();
            watchdog.interrupt();
            watchdog.join();
            assertEquals(running ? 0 : 4, State.remaining);
            assertEquals(running, Engine.enabled);
        }
        assertFalse(State.running || state.paused);
        State.remaining = 0;
    }
}
