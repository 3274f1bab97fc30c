package m.core;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.game.Clock;
import m.layout.Container;
import m.layout.LayoutNode;
import m.layout.PaneRegistry;
import m.layout.PhaseSplitter;
import m.render.Painter;
import m.state.AbstractState;
import m.state.ClockState;
import m.state.StateEntry;
import m.table.Entry;
import m.ui.Game;
import m.ui.Input;
import m.ui.Screen;
import m.view.GameData;

public class StateTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("m.com.silvershield.onepiece.GameMidlet", () -> Game.ticks > 0);
    }

    private static Element element(short stateId, short slotKey, int slotIndex, byte state) {
        Element element = new Element((byte) 5, (short) 1, stateId, "e", (byte) 0);
        element.slotKey = slotKey;
        element.slotIndex = slotIndex;
        element.state = state;
        ElementRegistry.elements.add(element);
        return element;
    }

    @Test
    public void transitionsFollowTheModeAndTheFieldWriterRestoresTheirSnapshot() throws Exception {
        ElementRegistry.elements.clear();
        Element first = element((short) 3, (short) 8, 0, ElementState.SELECTED);
        Element second = element((short) 4, (short) 9, 1, (byte) 0);
        Element nested = element((short) 3, (short) 8, 0, ElementState.SELECTED);
        nested.parentId = 1;
        Settings.current.slotKeys = new short[] { 8, 8 };
        Settings.current.pauseStateId = 4;
        StateTransitionHelper helper = new StateTransitionHelper();
        helper.phase = 102;
        helper.applyTransitions();
        assertEquals(4, first.level);
        assertEquals(1, second.level);
        assertEquals(0, nested.level);
        assertFalse(first.renderer.valid);
        helper.phase = 112; // the pause state
        helper.applyTransitions();
        assertEquals(Mode.ENABLED, second.mode);
        assertEquals(Mode.DISABLED, first.mode);
        helper.phase = 105;
        first.message = "chọn";
        helper.applyTransitions();
        assertTrue(first.dirty && first.log.contains("chọn"));
        assertEquals(105, Snapshot.saved.mode);

        Method write = FieldWriter.class.getDeclaredMethod("write", int.class, int.class);
        write.setAccessible(true);
        FieldWriter writer = new FieldWriter();
        write.invoke(writer, 7, 70000); // only the low 16 bits become the target
        assertEquals((short) 70000, writer.targetId);
        FieldWriter.aX = 5;
        write.invoke(writer, -1, 0);
        assertEquals(105, FieldWriter.mode);
        assertEquals(0, FieldWriter.aX);
    }

    @Test
    public void theClockStateResolversAndThePainterFollowTheirCodes() {
        ClockState.cinitclone();
        ClockState state = new ClockState();
        state.code = 6;
        AbstractState.cache9 = new StateEntry("chín");
        assertSame(AbstractState.cache9, state.resolve());
        state.code = 103;
        state.subCode = 772;
        Clock.ticks = 300;
        state.advance();
        assertEquals(1, AbstractState.current.blinkPhase);
        assertEquals(772, AbstractState.current.position);

        EntryResolver resolver = new EntryResolver();
        resolver.mode = 105;
        assertNull(resolver.resolve()); // no source: the table is cleared
        assertEquals(-1, resolver.tableCode);
        EntrySource source = new EntrySource();
        source.table = new short[] { 1 };
        source.entries.put(new Integer(105), new ResolvedEntry("x"));
        SourceRegistry.sources.put(new Short((short) 2), source);
        resolver.sourceKey = 2;
        assertEquals("x", resolver.resolve().label);
        assertSame(source.table, resolver.table);

        m.view.Painter painter = new m.view.Painter();
        painter.mode = 102;
        GameData.instance.slots = new short[] { 11, 12 };
        Painter g = new Painter();
        g.graphics = Image.createImage(Screen.width, 40).getGraphics();
        painter.paint(g, 0, 0);
    }

    @Test
    public void theControllerMovesTheSelectionAndTheLayoutsPlaceTheirParts() {
        Entries.list.clear();
        Entry a = new Entry(), b = new Entry();
        Entries.list.add(a);
        Entries.list.add(b);
        PhaseController controller = new PhaseController();
        Input.keyMode = true;
        Input.keys[2] = true;
        controller.advancePhase();
        assertEquals(1, controller.selectedIndex);
        assertTrue(b.selected && !a.selected);
        Input.keys[2] = true; // clamped at the last entry
        Input.keys[5] = true;
        controller.advancePhase();
        assertEquals(1, controller.selectedIndex);
        assertTrue(b.active && !Input.keys[5]);

        PhaseSplitter splitter = new PhaseSplitter();
        assertEquals(Screen.centerX - splitter.panelWidth / 2, splitter.lowerBound);
        assertEquals(3, splitter.centerPane.index);
        assertNotNull(PaneRegistry.split3Pane);
        LayoutNode node = new LayoutNode("n", new Container("c"), (byte) 113, 2);
        assertEquals(3, node.slot31.variant);
        assertEquals(1, node.count);
        assertTrue(node.finished);
    }
}
