package m.core;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.screen.Drive;
import m.state.AbstractState;
import m.ui.HomeView;

public class StateTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    private static Element element(int index) {
        return (Element) ElementRegistry.get(index);
    }

    @Test
    public void theStatesPageMovesWithTheControllerAndEachPhaseSetsTheElementsLayoutAndClock() throws Exception {
        Drive.open(HomeView.STATES);
        HomeView home = HomeView.instance;
        // Waits until the page has a layout and all six elements are registered.
        assertTrue(Emulator.waitFor(() -> home.layout != null && ElementRegistry.count() == 6));
        assertEquals(4, element(0).level); // phase 102: slot keys 0 match elements 0 and 3
        assertEquals(1, element(1).level);
        assertTrue(Emulator.waitFor(() -> m.ui.Input.locked)); // the phase's step holds the selection
        Drive.key(Canvas.RIGHT);
        assertFalse(m.ui.Input.locked); // the key was taken once the step was over
        assertEquals(1, home.controller.selectedIndex);
        Drive.key(Canvas.FIRE); // phase 103: the default state 1 (elements 1 and 4)
        assertTrue(Emulator.waitFor(() -> element(1).level == 4 && element(0).level == 1));
        assertEquals(Mode.ENABLED, element(4).mode);
        assertEquals(1, home.layout.slots.size());
        assertEquals(103, Snapshot.saved.mode);
        // Waits until the clock state has stepped to at least position 772.
        assertTrue(Emulator.waitFor(() -> AbstractState.current.position >= 772)); // the clock state steps
        m.layout.PhaseSplitter splitter = new m.layout.PhaseSplitter();
        // Cells are 28 pixels wide from the panel's left edge, which is at least 4. The tap lands
        // 5 pixels into cell 2.
        Drive.tap(Math.max(4, splitter.panelLeft) + 2 * 28 + 5, splitter.panelTop + 25); // cell 2: phase 105
        assertTrue(Emulator.waitFor(() -> Snapshot.saved.mode == 105));
        assertTrue(element(2).dirty && element(2).log.contains("105"));
        // Leaves the page so the next test starts at home.
        Drive.back();
    }

    @Test
    public void thePauseStateAndNestedElementsAndTheFieldWriterRestoreTheSnapshot() throws Exception {
        StateTransitionHelper helper = new StateTransitionHelper();
        // Cleared so that only the two elements below take part.
        ElementRegistry.elements.clear();
        Element top = new Element((byte) 5, (short) 1, (short) 4, "e", (byte) 0);
        Element nested = new Element((byte) 5, (short) 2, (short) 4, "e", (byte) 0);
        nested.parentId = 1;
        ElementRegistry.elements.add(top);
        ElementRegistry.elements.add(nested);
        // Phase 112 applies pause state 4 only to the top element. The nested one, with parentId
        // 1, stays at level 0.
        Settings.current.pauseStateId = 4;
        helper.phase = 112;
        helper.applyTransitions();
        assertEquals(4, top.level);
        assertEquals(0, nested.level);

        // write is private, so it is reached through reflection.
        Method write = FieldWriter.class.getDeclaredMethod("write", int.class, int.class);
        write.setAccessible(true);
        FieldWriter writer = new FieldWriter();
        write.invoke(writer, 7, 70000); // only the low 16 bits become the target
        assertEquals((short) 70000, writer.targetId);
        FieldWriter.offsetX = 5;
        // A first argument of -1 restores the snapshot: mode becomes 112 and offsetX returns to 0.
        write.invoke(writer, -1, 0);
        assertEquals(112, FieldWriter.mode);
        assertEquals(0, FieldWriter.offsetX);

        EntryResolver resolver = new EntryResolver();
        resolver.sourceKey = 9;
        resolver.mode = 105;
        assertNull(resolver.resolve()); // no source: the table is cleared
        // tableCode -1 marks the cleared table.
        assertEquals(-1, resolver.tableCode);
    }
}
