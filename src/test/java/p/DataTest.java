package p;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.IntSupplier;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import p.core.Countdown;
import p.core.Globals;
import p.engine.GameCanvas;
import p.entry.StatusCodes;
import p.game.CountdownTimer;
import p.game.Timing;
import p.graphics.Generator;
import p.graphics.GraphicsWrapper;
import p.graphics.ImageHolder;
import p.levels.LevelTable;
import p.levels.ResourceCache;
import p.loader.ImageLoader;
import p.loader.Messages;
import p.save.Diagnostics;
import p.save.RecordTable;
import p.save.SaveRecord;
import p.slots.Cell;
import p.slots.Resolver;
import p.slots.Slot;
import p.slots.SlotTable;
import p.steps.Step;
import p.steps.StepTable;
import p.steps.StepValue;
import p.steps.Steps;
import p.surface.Surface;
import p.surface.SurfaceScale;
import p.timing.Ticker;
import p.ui.Gauge;
import p.ui.TextList;

public class DataTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("p.com.silvershield.onepiece.GameMidlet", () -> GameCanvas.tickCount > 0);
    }

    static GraphicsWrapper target(Image image) {
        GraphicsWrapper g = new GraphicsWrapper();
        g.g = image.getGraphics();
        return g;
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void job6HudTextListGaugeCountdownsAndTicker() throws Exception {
        Image image = Image.createImage(200, 60);
        TextList list = new TextList("HP", (byte) 0, (short) 0, (short) 0, (byte) 0);
        list.lines = new String[] { "a", "b" };
        list.draw(target(image), 0, 0, 0);
        assertEquals(0x6B4A2B, pixel(image, 0, 20)); // its frame

        Gauge gauge = Gauge.forLevel(9);
        assertSame(gauge, Gauge.forLevel(9));
        assertTrue(gauge.isExpired());
        gauge.count = 3; // fewer than five: no division by zero
        gauge.level = 2;
        gauge.draw(target(image), 0, 0, 24);
        gauge.count = 50;
        gauge.level = -100;
        gauge.draw(target(image), 100, 0, 24);
        assertEquals(0xEEEECC, pixel(image, 110, 10));

        CountdownTimer timer = new CountdownTimer();
        timer.setSeconds(100);
        Field last = CountdownTimer.class.getDeclaredField("lastTickMillis");
        last.setAccessible(true);
        last.setLong(timer, Timing.currentMillis - 3400); // a gap of 3.4 s is caught up at once
        timer.tick();
        assertEquals(97, timer.seconds);
        assertEquals("02:05", CountdownTimer.formatTime(125));

        Countdown ago = new Countdown("Minh", (byte) 0);
        ago.startTime = Timing.currentMillis - 7265000L;
        ago.refresh();
        assertEquals("2 giờ 1 phút", ago.timeText);
        ago.startTime = Timing.currentMillis;
        ago.refresh();
        assertEquals("1 phút", ago.timeText);

        Ticker bob = new Ticker();
        boolean dipped = false, back = false;
        for (int i = 0; i < 5000; i++) {
            bob.tick();
            dipped |= bob.ticks < 0;
            back |= dipped && bob.ticks == 0;
        }
        assertTrue(dipped && back);
    }

    @Test
    public void job7UpgradeDataLevelTableLoadingTaskAndStepTable() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[] { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
        out.write(new byte[] { 1, 9, 8, 1, 44, 0, 42 });
        SaveRecord.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), true);
        assertArrayEquals(new short[] { 8, 300, 9 }, RecordTable.records[0].values[0]);
        assertArrayEquals(new byte[] { 0, 42 }, RecordStore.openRecordStore("VerdataUpgradeSave", false).getRecord(1));
        SaveRecord.read(null, true);
        assertTrue(Diagnostics.current().codes.contains(new Byte((byte) 12)));

        LevelTable.load(new byte[] { 0, 1, (byte) 200, 0, 1, 0, 2, 0, 3, -1, -1 });
        Field table = LevelTable.class.getDeclaredField("table");
        table.setAccessible(true);
        assertArrayEquals(new int[] { 200, 1, 2, 3, -1 }, ((int[][]) table.get(null))[0]);
        Image red = Image.createImage(4, 4);
        javax.microedition.lcdui.Graphics paint = red.getGraphics();
        paint.setColor(0xFF0000);
        paint.fillRect(0, 0, 4, 4);
        p.levels.Resource sprite = ResourceCache.lookup((short) 5, ResourceCache.defaultPool, (short) 10000);
        sprite.content = new ImageHolder();
        sprite.content.image = red;
        sprite.width = sprite.height = 4;
        Image image = Image.createImage(20, 20);
        LevelTable.build(target(image), 5, 10, 0, 0, 0);
        assertEquals(0xFF0000, pixel(image, 10, 0));

        ImageLoader.phase = 3; // the images are in: the loop posts the report
        assertTrue(Emulator.waitFor(() -> Messages.posted.get("Main_Load_Image_Android_OK") != null));
        ImageLoader.phase = 0;
        assertArrayEquals(new byte[] { 0, 5, '1', '.', '2', '.', '9' }, (byte[]) Messages.posted.get("Main_Load_Image_Android_OK"));
        ImageLoader.index = -4; // not above 0, where the loop's poll would throw
        ImageLoader.reset(-1);
        assertEquals(-4, ImageLoader.index);
        assertEquals(2, ImageLoader.phase);
        ImageLoader.clears();

        Step first = new Step((byte) 1), again = new Step((byte) 1);
        Steps.add(new Step((byte) 0));
        Steps.add(first);
        Steps.add(again);
        StepValue value = new StepValue((byte) 6);
        new StepTable().put((byte) 1, value);
        new StepTable().put((byte) 7, new StepValue((byte) 7)); // past the count: ignored
        assertSame(value, first.value);
        assertNull(again.value);
    }

    @Test
    public void job7SlotsCellsListsSettingsMotionImagesAndTimerTasks() throws Exception {
        assertEquals(24, new SlotTable(3).slots.length);
        assertNull(new SlotTable(9).slots);
        Slot slot = new Slot();
        assertEquals(-1, slot.update());
        slot.update(new p.data.Item());
        assertEquals(0, slot.update());
        Cell cell = new Cell((byte) 0);
        cell.key = 77;
        slot.update(cell, (short) 5); // an unknown key is pending
        assertEquals(1, slot.update());
        assertEquals(46, cell.value);
        Resolver.known.put(new Integer(78), "Kiếm");
        cell.key = 78;
        slot.update(cell, (short) 5);
        assertEquals("Kiếm", cell.result);

        Image image = Image.createImage(60, 60);
        p.core.Entry cellEntry = new p.core.Entry((short) 1, (short) 2, "Kiếm", "k");
        cellEntry.process(target(image), 0, 0, 0);
        assertEquals(0xD8BA89, pixel(image, 3, 3));
        cellEntry.state = 1;
        assertEquals(p.screens.Client.styles.active, cellEntry.notation((byte) 0).style);
        p.entry.Entry item = new p.entry.Entry((short) 1, (short) 1, "Áo", "a", new short[0]);
        item.bonus = 3;
        item.render(target(image), 30, 30, 0);
        assertEquals(-1, item.decode((byte) 114).code);
        item.mode = 4;
        assertEquals(StatusCodes.UNSUPPORTED_MODE, item.decode((byte) 1).code);
        item.primaryFlag = 1;
        assertEquals(StatusCodes.BUSY, item.decode((byte) 114).code);
        Generator generator = new Generator((short) 1, (short) -1, "t", (byte) 103);
        generator.compute(target(image), 0, 10, 0);
        assertEquals(0, generator.renderer.lastY);
        assertEquals(5, generator.renderer.lastState);
        generator.flagA = 1;
        assertEquals(p.graphics.Layouts.COLUMN, generator.createSprite((byte) 0).layout);

        p.data.ElementList list = new p.data.ElementList();
        list.add("b");
        list.addFirst("a");
        assertEquals("a", list.get(0));
        assertNull(list.get(2));
        p.util.TableWrapper map = new p.util.TableWrapper();
        map.put("k", "v");
        assertEquals("v", map.get("k"));
        Globals.bs = 2;
        assertTrue(p.core.Settings.isValid());
        Globals.bs = 3;
        assertFalse(p.core.Settings.isValid());

        p.motion.Tracker mover = new p.motion.Tracker(0, 0);
        mover.limitX = mover.limitY = 20;
        mover.bound = 3;
        int steps = 0;
        while (!mover.move()) {
            steps++;
        }
        assertEquals(6, steps);
        p.scroll.Scroller scroller = new p.scroll.Scroller();
        scroller.setBounds(100, 50, 200, -5);
        scroller.setEnd(0, 50);
        scroller.update();
        assertEquals(87, scroller.x1); // an eighth of the way, rounded down
        assertEquals(6, scroller.y1);
        p.state.Tracker range = new p.state.Tracker(1, 2);
        range.step = 2;
        range.offset = 3;
        range.advance();
        assertEquals(3, range.startIndex);
        assertEquals(5, range.endIndex);

        assertNotNull(ImageHolder.loadResource("/select.png"));
        assertNull(ImageHolder.loadResource("/none.png"));
        SurfaceScale scale = new SurfaceScale(new Surface(Image.createImage(40, 130)));
        scale.updateScale();
        assertEquals(3, scale.scale);

        String[] tasks = { "p.common.CancelTimerTask", "p.common.CancelingTask", "p.core.StopTimerTask",
                "p.scheduling.TimerCancelTask", "p.util.CancelTimerTask" };
        IntSupplier runs = () -> p.common.TimeoutHandler.timeouts + p.core.Runner.runs + p.scheduling.DelayedAction.runs
                + p.util.TimerCallback.calls;
        for (String name : tasks) {
            Timer timer = new Timer();
            Constructor<?> make = Class.forName(name).getDeclaredConstructor(Timer.class);
            make.setAccessible(true);
            int before = runs.getAsInt();
            timer.schedule((TimerTask) make.newInstance(timer), 0);
            assertTrue(Emulator.waitFor(() -> runs.getAsInt() == before + 1));
            assertTrue("the timer runs once", Emulator.waitFor(() -> { // the task cancels its timer after its action
                try {
                    timer.schedule(new TimerTask() {
                        public void run() {
                        }
                    }, 60000);
                    return false;
                } catch (IllegalStateException cancelled) {
                    return true;
                }
            }));
        }
    }
}
