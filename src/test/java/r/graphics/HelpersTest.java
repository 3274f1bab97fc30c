package r.graphics;

import static org.junit.Assert.*;

import java.lang.reflect.Constructor;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.common.ItemList;
import r.core.Countdown;
import r.engine.MainCanvas;
import r.motion.Movable;
import r.step.StepCounter;
import r.time.Clock;
import r.time.DurationFormatter;
import r.time.Lang;
import r.ui.SizeTracker;
import r.ui.ViewWrapper;
import r.util.Table;
import r.walk.Walker;
import r.widget.Cursor;
import r.widget.Source;

public class HelpersTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("r.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void wrapperKeepsItsClipAndFillsAroundARectangle() {
        Image image = Image.createImage(100, 100);
        GraphicsWrapper g = new GraphicsWrapper();
        g.graphics = image.getGraphics();
        g.translate(10, 5);
        g.setClip(30, 20, 50, 40);
        g.drawRegion(SizedImage.loadResource("/loading.png"), 0, 0, 16, 16, 0, 0);
        assertEquals(20, g.graphics.getClipX()); // the stored clip is relative to the untranslated origin
        g.translate(0, 0);
        g.setClip(0, 0, 100, 100);
        g.graphics.translate(-10, -5);
        g.fillBorder(24, 24, 48, 48, 0xFF0000);
        int[] pixel = new int[2];
        image.getRGB(pixel, 0, 1, 10, 10, 1, 1);
        image.getRGB(pixel, 1, 1, 40, 40, 1, 1);
        assertEquals(0xFF0000, pixel[0] & 0xFFFFFF);
        assertEquals(0xFFFFFF, pixel[1] & 0xFFFFFF);
    }

    @Test
    public void imagesLoadFromTheirDirectoryAndTrackTheirSize() {
        SizedImage image = SizedImage.loadResource("/loading.png");
        assertEquals(0, image.width);
        image.updateSize();
        assertEquals(64, image.height);
        assertNull(SizedImage.loadResource("/missing.png"));
        assertNull(SizedImage.loadResource((byte[]) null));
        SizeTracker tracker = new SizeTracker(new ViewWrapper(MainCanvas.instance));
        tracker.updateRatio();
        assertEquals(MainCanvas.instance.getHeight() / MainCanvas.instance.getWidth(), tracker.ratio);
    }

    @Test
    public void countdownAndDurationFormats() {
        assertEquals("00:59", Countdown.format(59));
        assertEquals("02:05", Countdown.format(125));
        assertEquals("11:40", Countdown.format(700));
        assertTrue(Countdown.format(3720).matches("1[: ]02"));
        DurationFormatter ago = new DurationFormatter("x", (byte) 0);
        ago.update();
        assertEquals(Lang.overAWeek, ago.result);
        ago.start = Clock.currentTime - 5400000;
        ago.update();
        assertEquals("1" + Lang.hoursSuffix + " 30" + Lang.minutesSuffix, ago.result);
    }

    @Test
    public void moversAndCounters() {
        Cursor marquee = new Cursor(10);
        marquee.apply("a text much wider than ten pixels", new Source());
        assertTrue(marquee.overflowed);
        for (int i = 0; i < 11; i++) {
            marquee.tick();
        }
        assertEquals(2, marquee.value);

        Walker walker = new Walker(0, 0);
        walker.limitX = 100;
        walker.bound = 5;
        int steps = 0;
        while (!walker.advance() && steps < 200) {
            steps++;
        }
        assertTrue(Math.abs(walker.x - 100) < 5);

        StepCounter counter = new StepCounter();
        counter.counter = 5;
        counter.tick();
        assertEquals(0, counter.counter);

        Movable movable = new Movable();
        movable.configure(0, 0, 10, 10, 2, 3, true);
        movable.move();
        assertEquals(12, movable.x2);
        assertEquals(3, movable.y);

        r.model.Cursor cursor = new r.model.Cursor(1, 2);
        cursor.size = 3;
        cursor.mode = 4;
        cursor.advance();
        assertEquals(4, cursor.position);
        assertEquals(6, cursor.length);
    }

    @Test
    public void collectionsIgnoreIndexesOutOfRange() {
        ItemList list = new ItemList();
        list.add("b");
        list.addFirst("a");
        list.remove(5);
        list.set("x", 5);
        assertNull(list.get(5));
        assertEquals("a", list.get(0));
        assertEquals(1, list.indexOf("b"));
        Table table = new Table();
        table.put("k", "v");
        assertEquals("v", table.get("k"));
        table.remove("k");
        assertNull(table.get("k"));
    }

    @Test
    public void oneShotTimerTasksRunTheirActionOnceAndCancelTheirTimer() throws Exception {
        String[][] tasks = { { "r.app.TimerCanceller", "r.app.TimeoutHandler" }, { "r.core.CancelTask", "r.timer.Worker" },
                { "r.core.CancelTimerTask", "r.core.ShutdownHelper" }, { "r.internal.TimerCanceller", "r.app.TimeoutHandler" },
                { "r.timer.CancelTimerTask", "r.timer.Worker" } };
        for (String[] task : tasks) {
            Constructor<?> make = Class.forName(task[0]).getDeclaredConstructor(Timer.class);
            make.setAccessible(true);
            Timer timer = new Timer();
            Class<?> action = Class.forName(task[1]);
            int before = count(action);
            timer.schedule((TimerTask) make.newInstance(timer), 1);
            assertTrue(Emulator.waitFor(() -> count(action) == before + 1));
            try {
                timer.schedule(new TimerTask() {
                    public void run() {
                    }
                }, 1);
                fail(task[0] + " left its timer running");
            } catch (IllegalStateException expected) {
            }
        }
    }

    private static int count(Class<?> action) {
        try {
            return action.getField("count").getInt(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
