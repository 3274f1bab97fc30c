package t.phase;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import t.game.Screen;

public class PhasesTest {
    @Test
    public void keySelectionMovesTheCounterWithinTheMenuAndLeftOrRightSelects() {
        Menu.rows.addElement("a");
        Menu.rows.addElement("b");
        PhaseWorker worker = new PhaseWorker();
        Screen.press(Canvas.DOWN);
        worker.advance();
        assertEquals(1, worker.counter);
        Screen.press(Canvas.DOWN);
        worker.advance();
        assertEquals(1, worker.counter);
        assertEquals(2, worker.refreshes);
        Screen.press(Canvas.RIGHT);
        worker.advance();
        assertEquals(1, worker.state);
        assertFalse(Screen.isKeyDown(2));
    }

    @Test
    public void aTabButtonIsPlacedWhenTabsAreActiveAndItsEventSetsItsState() {
        BasePhase.bar.phase = 100;
        BasePhase.bar.offset = 10;
        Config.active = true;
        PhaseChain tab = new PhaseChain(5);
        assertEquals(5 + 22 + 39 - 75 / 2 + 75, tab.handler.x);
        assertEquals(25, tab.handler.y);
        tab.onEvent(tab);
        assertEquals(1, tab.handler.state);
        assertEquals(1, Events.fired);
        Config.active = false;
        tab.onEvent(tab);
        assertEquals(0, tab.handler.state);
        assertEquals(2, tab.events);
    }
}
