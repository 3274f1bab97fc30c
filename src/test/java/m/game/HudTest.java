package m.game;

import static m.render.GraphicsTest.pixel;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.core.Cell;
import m.marquee.Tracker;
import m.render.Painter;
import m.timer.ElapsedFormatter;
import m.ui.Fonts;
import m.ui.Game;
import m.ui.Images;
import m.ui.LabelWidget;
import m.ui.Sprite;

public class HudTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("m.com.silvershield.onepiece.GameMidlet", () -> Game.ticks > 0);
    }

    private static Painter painter(Image image) {
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        painter.setClip(0, 0, image.getWidth(), image.getHeight());
        return painter;
    }

    @Test
    public void theCooldownIndicatorDrawsItsFrameAndTimeForEveryLevel() {
        Sprite sprite = new Sprite();
        sprite.image = Image.createImage(32, 32 * 6);
        sprite.width = sprite.frameHeight = 32;
        Images.indicatorLarge = Images.indicatorSmall = sprite;
        Indicator indicator = Indicator.forValue(7);
        assertSame(indicator, Indicator.forValue(7));
        assertTrue(indicator.isExpired());
        for (int level = 1; level <= 10; level++) { // levels 1-4 divided by zero before
            indicator.level = level;
            indicator.countdown = 450;
            indicator.draw(painter(Image.createImage(40, 40)), 0, 0, 24);
        }
        assertFalse(indicator.isExpired());
        indicator.countdown = -10; // just run out: the cell is lit
        Image image = Image.createImage(40, 40);
        indicator.draw(painter(image), 0, 0, 24);
        assertEquals(0xEEEECC, pixel(image, 5, 5));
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
        countdown.drawClock(painter(Image.createImage(80, 20)), Fonts.small, 0, 0);
    }

    @Test
    public void elapsedTimeMarqueeAndWidgets() {
        ElapsedFormatter formatter = new ElapsedFormatter("tin", (byte) 0);
        Game.world.clock.step();
        formatter.startTime = Clock.now - 5400 * 1000L;
        formatter.formatElapsed();
        assertEquals("1 giờ 30 phút trước", formatter.result);
        formatter.startTime = Clock.now - 8 * 86400 * 1000L;
        formatter.formatElapsed();
        assertEquals("1 tuần trước", formatter.result);

        Tracker tracker = new Tracker(100);
        tracker.update("a long text", text -> 150);
        assertTrue(tracker.active);
        assertEquals(70, tracker.lower);
        for (int i = 0; i < 12; i++) {
            tracker.advance();
        }
        assertEquals(4, tracker.total);

        LabelWidget widget = new LabelWidget("HP", (byte) 0, (short) 2, (short) 2, (byte) 0);
        widget.labels = new String[] { "a", "b" };
        m.ui.Renderer.frameImage = new m.graphics.ImageHolder();
        m.ui.Renderer.frameImage.image = Image.createImage(10, 10);
        widget.paint(painter(Image.createImage(80, 60)), 10, 10, 0);

        Cell cell = new Cell((short) 24, (short) 24, "ô", "t");
        Game.defaults.second = 5;
        assertEquals(5, cell.create((byte) 0).value);
        cell.update(painter(Image.createImage(40, 40)), 2, 2, 0);
    }
}
