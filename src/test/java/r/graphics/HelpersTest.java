package r.graphics;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.Keys;
import r.common.ItemList;
import r.core.Countdown;
import r.core.Game;
import r.time.Clock;
import r.time.Lang;
import r.ui.Layout;
import r.widget.Cursor;

public class HelpersTest {
    @BeforeClass
    public static void start() throws Exception {
        Keys.start();
    }

    @Test
    public void theAnswerSetsTheTimeAgoTextAndTheCooldownCountdown() throws Exception {
        assertEquals(Lang.overAWeek, Game.instance.ago.result);
        Keys.loadTable();
        assertTrue(Emulator.waitFor(() -> ("1" + Lang.minutesSuffix).equals(Game.instance.ago.result))); // under a minute ago
        Keys.open(0);
        Keys.press(Canvas.FIRE); // "use"
        assertTrue(Emulator.waitFor(() -> Game.instance.countdown.seconds == Game.COOLDOWN / 1000));
        assertTrue(Emulator.waitFor(() -> Game.instance.countdown.seconds == 0)); // counted down by the loop's clock
        Keys.press(Canvas.RIGHT);
        Keys.press(Canvas.FIRE);
    }

    @Test
    public void theHighlightGlidesToTheRowAndAnOverflowingLabelScrolls() throws Exception {
        Keys.open(3); // the level row is wider than the screen
        // Steps past the 4 px top, twice Layout.offsetY and three 16 px rows, then 1 px into row
        // 3.
        int y = 4 + Layout.offsetY * 2 + 3 * 16 + 1;
        // Polled, since the highlight reaches the row over several frames.
        assertTrue(Emulator.waitFor(() -> {
            try {
                return Keys.pixel(Keys.screen(), 3, y) == 0x3A5F8A;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        Field marquee = Game.class.getDeclaredField("marquee");
        marquee.setAccessible(true);
        Cursor cursor = (Cursor) marquee.get(Game.instance);
        assertTrue(cursor.overflowed);
        assertTrue(Emulator.waitFor(() -> cursor.value > 0));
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
        // (10, 10) lies outside the 48 by 48 rectangle at (24, 24) and is filled; (40, 40) lies
        // inside and stays white.
        g.fillBorder(24, 24, 48, 48, 0xFF0000);
        assertEquals(0xFF0000, r.Keys.pixel(image, 10, 10));
        assertEquals(0xFFFFFF, r.Keys.pixel(image, 40, 40));
    }

    @Test
    public void rulesOfTheFormattersImagesAndLists() {
        assertEquals("00:59", Countdown.format(59));
        assertEquals("02:05", Countdown.format(125));
        assertEquals("11:40", Countdown.format(700));
        // 3720 s is one hour and two minutes; the pattern takes either separator.
        assertTrue(Countdown.format(3720).matches("1[: ]02"));
        r.time.DurationFormatter ago = new r.time.DurationFormatter("x", (byte) 0);
        // 5 400 000 ms is 90 minutes, shown as 1 hour 30 minutes.
        ago.start = Clock.currentTime - 5400000;
        ago.update();
        assertEquals("1" + Lang.hoursSuffix + " 30" + Lang.minutesSuffix, ago.result);
        SizedImage image = SizedImage.loadResource("/loading.png");
        // The size is 0 until updateSize reads it from the image.
        assertEquals(0, image.width);
        image.updateSize();
        assertEquals(64, image.height);
        assertNull(SizedImage.loadResource("/missing.png"));
        ItemList list = new ItemList();
        list.add("b");
        list.addFirst("a");
        // Index 5 is past the two-item list: remove and set do not throw, get(5) is null and "b"
        // stays at index 1.
        list.remove(5);
        list.set("x", 5);
        assertNull(list.get(5));
        assertEquals(1, list.indexOf("b"));
    }
}
