package k;

import static org.junit.Assert.*;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import k.counter.Accumulator;
import k.data.Config;
import k.data.Globals;
import k.data.Table;
import k.parser.Stat;
import k.parser.StatToken;
import k.render.LevelTable;
import k.range.StepRange;
import k.step.ResultKind;
import k.step.StepCodec;
import k.time.Clock;
import k.time.GameTime;
import k.view.Viewport;

/** The rules the program rests on; none of them needs the emulator. */
public class RulesTest {
    @Test
    public void clockCountsDownWithCatchUpAndFormatsMinutesOrHours() {
        // GameTime.durationMs is static, so it is set before the clock is made; the clock counts
        // from 0.
        GameTime.durationMs = 0;
        Clock clock = new Clock();
        clock.setSeconds(75);
        GameTime.durationMs = 1000;
        clock.tick();
        assertEquals(75, clock.seconds); // exactly one second is not yet counted
        GameTime.durationMs = 5300;
        clock.tick();
        assertEquals(70, clock.seconds); // a stall is caught up in one step
        // The clock keeps its leftover milliseconds. After 5300 it counts from 5000, so 6000 is
        // exactly one second later and changes nothing, while 6100 is past it and gives 69.
        GameTime.durationMs = 6000;
        clock.tick();
        assertEquals(70, clock.seconds);
        GameTime.durationMs = 6100;
        clock.tick();
        assertEquals(69, clock.seconds);

        assertEquals("01:15", Clock.formatTime(75));
        assertEquals("00:09", Clock.formatTime(9));
        assertEquals("10:00", Clock.formatTime(600));
        GameTime.frame = 0;
        // 7380 s is 2 h 3 min, so long times show as hours and minutes. 600 s still shows as
        // minutes and seconds.
        assertEquals("2:03", Clock.formatTime(7380));
        GameTime.frame = 22; // the colon blinks off for 5 of every 25 frames
        assertEquals("2 03", Clock.formatTime(7380));
    }

    @Test
    public void cameraClampsToItsBounds() {
        Viewport camera = new Viewport();
        // The bounds allow x from 0 to 100 and y from 0 to 50. The starting point 500, -5 is
        // clamped into them.
        camera.setBounds(100, 50, 500, -5);
        assertEquals(100, camera.x);
        assertEquals(0, camera.y);
        camera.setPosition(500, -500, true);
        assertEquals(100, camera.x);
        assertEquals(0, camera.y);
        camera.setPosition(-5, 80, true);
        assertEquals(0, camera.x);
        assertEquals(50, camera.y);
        camera.setPosition(0, -500, false); // -50 unless the camera stays at the station
        assertEquals(-50, camera.y);
    }

    @Test
    public void levelTableKeepsAtMost600RowsOfAByteAndFourShorts() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The header asks for 700 rows, but only 600 are kept. 600 rows of 9 bytes follow.
        out.writeShort(700);
        for (int i = 0; i < 600; i++) {
            // 200 comes back as 200, so the byte is read unsigned. -2 shows that the shorts stay
            // signed.
            out.writeByte(200);
            out.writeShort(i);
            out.writeShort(-2);
            out.writeShort(3);
            out.writeShort(4);
        }
        LevelTable.parse(bytes.toByteArray());
        // The table is read through its private static field, so renaming levelTable breaks this
        // test.
        Field field = LevelTable.class.getDeclaredField("levelTable");
        field.setAccessible(true);
        int[][] table = (int[][]) field.get(null);
        assertEquals(600, table.length);
        assertArrayEquals(new int[] { 200, 599, -2, 3, 4 }, table[599]);
    }

    @Test
    public void bobRunsDownAndBackUpThenRests() {
        Accumulator bob = new Accumulator();
        int steps = 0;
        // A run starts only by chance, so the first nonzero total is awaited for at most 100000
        // steps.
        while (bob.total == 0 && steps++ < 100000) {
            bob.step();
        }
        // The first step of a run lands between -2 and -4.
        assertTrue(bob.total <= -2 && bob.total >= -4);
        int lowest = bob.total;
        while (bob.total < 0) {
            bob.step();
            lowest = Math.min(lowest, bob.total);
        }
        assertTrue(lowest < 0 && bob.total >= 0);
        bob.total = 3; // a total above zero ends the run
        bob.step();
        assertEquals(0, bob.total);
    }

    @Test
    public void holdersApplyTheirRules() {
        // Slots -1 and 3 sit just outside the valid range 0 to 2.
        for (byte slot = -1; slot <= 3; slot++) {
            Globals.selectedSlot = slot;
            assertEquals(slot >= 0 && slot <= 2, Config.isValid());
        }
        // The kind sets the entry count. Kind 6 has no count, and its entries stay null.
        int[] sizes = { 5, 20, 15, 24, 2, 2 };
        for (int kind = 0; kind < sizes.length; kind++) {
            assertEquals(sizes[kind], new Table(kind).entries.length);
        }
        assertNull(new Table(6).entries);

        // Stat.entries is static and stays replaced for any later test in the same JVM.
        Stat.entries = new Stat[] { new Stat("Attack", (byte) 0), new Stat("Dodge", (byte) 1) };
        assertEquals("Attack 12", new StatToken(0, 12, (byte) 0, (byte) 0).describe());
        // A stat of kind 1 prints its value with a percent sign.
        assertEquals("Dodge 7%", new StatToken(1, 7, (byte) 0, (byte) 0).describe());
        // Index 3 is past both stats, so the token's own label is printed.
        assertEquals("own label", new StatToken(3, "own label", (byte) 0, (byte) 0).describe());
    }

    @Test
    public void cellsResolveTheirKindAndRangesPickTheirStyle() {
        StepCodec cell = new StepCodec((short) 0, (short) 1, "", "", null);
        // 114 gives NONE while primaryCount is 0 and BUSY once it is 1. Mode 4 turns the NORMAL
        // result for 1 into SPECIAL.
        assertEquals(ResultKind.NONE, cell.resolve((byte) 114).kind);
        assertEquals(ResultKind.NORMAL, cell.resolve((byte) 1).kind);
        cell.mode = 4;
        assertEquals(ResultKind.SPECIAL, cell.resolve((byte) 1).kind);
        cell.primaryCount = 1;
        assertEquals(ResultKind.BUSY, cell.resolve((byte) 114).kind);

        StepRange range = new StepRange((short) 0, (short) 1, "label", "text");
        // Variant 0 takes the secondary style for its first part, and variant 1 takes the primary
        // one.
        assertEquals(Globals.styles.secondary, range.withStep((byte) 0).first);
        range.variant = 1;
        assertEquals(Globals.styles.primary, range.withStep((byte) 0).first);
    }
}
