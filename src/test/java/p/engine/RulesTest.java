package p.engine;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import p.core.Countdown;
import p.game.CountdownTimer;
import p.game.Timing;
import p.graphics.GraphicsWrapper;
import p.levels.LevelTable;
import p.save.Diagnostics;
import p.save.RecordTable;
import p.save.SaveRecord;
import p.slots.Cell;
import p.slots.Resolver;
import p.slots.Slot;
import p.steps.Step;
import p.steps.StepTable;
import p.steps.StepValue;
import p.steps.Steps;
import p.timing.Ticker;
import p.ui.Gauge;

/** The rules the jobs rest on: clocks and time texts, the readers' bounds, steps, slots, gauges. */
public class RulesTest extends MidletDriver {
    @BeforeClass
    public static void startAtTheStandIn() throws Exception {
        start();
    }

    @Test
    public void countdownCatchesUpWholeSecondsAndTheTextsFollowTheirRanges() throws Exception {
        CountdownTimer timer = new CountdownTimer();
        timer.setSeconds(100);
        // The private clock is set back through reflection to fake the time since the last tick,
        // with no waiting.
        Field last = CountdownTimer.class.getDeclaredField("lastTickMillis");
        last.setAccessible(true);
        last.setLong(timer, Timing.currentMillis - 3400); // a gap of 3.4 s is caught up at once
        timer.tick();
        // 3.4 s holds three whole seconds: 100 goes to 97.
        assertEquals(97, timer.seconds);
        last.setLong(timer, Timing.currentMillis - 1000); // exactly a second is not yet one
        timer.tick();
        assertEquals(97, timer.seconds);
        assertEquals("02:05", CountdownTimer.formatTime(125));
        assertEquals("00:45", CountdownTimer.formatTime(45));
        // 3900 s is 1 h 5 min. Either ":" or a space between the hours and minutes is accepted.
        assertTrue(CountdownTimer.formatTime(3900).matches("1[: ]05"));

        Countdown ago = new Countdown("Minh", (byte) 0);
        // Both -5 s and 59 s read as one minute. 7265 s is 2 h 1 min 5 s, and the 5 s are dropped.
        // 172799 s is one second short of two days, yet reads "1 ngày". 604800 s is exactly seven
        // days.
        long[] seconds = { -5, 59, 7265, 172799, 604800 };
        String[] texts = { "1 phút", "1 phút", "2 giờ 1 phút", "1 ngày", "Hơn 1 tuần" };
        for (int i = 0; i < seconds.length; i++) {
            ago.startTime = Timing.currentMillis - seconds[i] * 1000;
            ago.refresh();
            assertEquals(texts[i], ago.timeText);
        }

        Ticker bob = new Ticker();
        boolean dipped = false, back = false;
        // 5000 ticks are enough for the bob to go below zero and come back to zero at least once.
        for (int i = 0; i < 5000; i++) {
            bob.tick();
            dipped |= bob.ticks < 0;
            back |= dipped && bob.ticks == 0;
        }
        assertTrue(dipped && back);
    }

    @Test
    public void selectOnAnEmptyListSendsNothing() throws Exception {
        int asked = received(2).size();
        open(p.game.HomeScreen.LIST); // the stand-in's "ok:" answer holds no rows
        press(GameCanvas.FIRE);
        back();
        open(p.game.HomeScreen.LIST);
        // Two more type-2 frames are expected, one for each opening, and none come from the fire
        // in between.
        assertTrue(Emulator.waitFor(() -> received(2).size() == asked + 2)); // frames come in order
        // Fire with no row selected must not send a select frame (type 1).
        assertEquals(0, received(1).size());
        back();
    }

    @Test
    public void readersKeepWhatTheyReadStepsTakeTheFirstMatchSlotsWaitForUnknownKeys() throws Exception {
        // A null stream adds code 12 to the diagnostics instead of throwing.
        SaveRecord.read(null, true);
        assertTrue(Diagnostics.current().codes.contains(new Byte((byte) 12)));
        SaveRecord[] before = RecordTable.records;
        // The one-byte-short stream must fail without replacing the table.
        SaveRecord.read(new DataInputStream(new ByteArrayInputStream(new byte[] { 1, 0 })), true); // cut short
        assertSame(before, RecordTable.records); // the table read at start stays whole

        // The count is the short 2. Row 0 is 7, then the shorts 1, 2, 3, 4. Row 1 gets only its 8,
        // and its missing values read as 0.
        LevelTable.load(new byte[] { 0, 2, 7, 0, 1, 0, 2, 0, 3, 0, 4, 8 }); // the second row is cut short
        assertEquals(2, LevelTable.count());
        assertArrayEquals(new int[] { 7, 1, 2, 3, 4 }, LevelTable.row(0));
        assertArrayEquals(new int[] { 8, 0, 0, 0, 0 }, LevelTable.row(1));

        Step again = new Step((byte) 0);
        Steps.add(again);
        StepValue value = new StepValue((byte) 1);
        // The value goes to the first step of id 0 in Steps, not to the one added here.
        new StepTable().put((byte) 0, value);
        assertSame(value, ((Step) Steps.get(0)).value);
        assertNull(again.value); // only the first step of an id
        new StepTable().put((byte) Steps.count(), new StepValue((byte) 7)); // past the count: ignored
        assertSame(value, ((Step) Steps.get(0)).value);

        Slot slot = new Slot();
        // An empty slot answers -1.
        assertEquals(-1, slot.update());
        Cell cell = new Cell((byte) 0);
        cell.key = 77;
        slot.update(cell, (short) 5);
        // While key 77 is not in Resolver.known, update answers 1 and the cell holds 46.
        assertEquals(1, slot.update());
        assertEquals(46, cell.value); // an unknown key is pending
        // Once the key is known, the same update fills the cell's result.
        Resolver.known.put(new Integer(78), "Kiếm");
        cell.key = 78;
        slot.update(cell, (short) 5);
        assertEquals("Kiếm", cell.result);

        Image image = Image.createImage(60, 30);
        GraphicsWrapper g = new GraphicsWrapper();
        g.g = image.getGraphics();
        Gauge gauge = Gauge.forLevel(9);
        assertTrue(gauge.isExpired());
        gauge.count = 3; // fewer than five
        gauge.level = 2;
        gauge.draw(g, 0, 0, 24);
        gauge.level = -100;
        gauge.draw(g, 30, 0, 24);
        int[] rgb = new int[1];
        // Pixel (40, 10) lies inside the second gauge, drawn at x 30 with size 24, whose level is
        // below zero.
        image.getRGB(rgb, 0, 1, 40, 10, 1, 1);
        assertEquals(0xEEEECC, rgb[0] & 0xFFFFFF); // the empty gauge
    }
}
