package m.render;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.screen.Drive;
import m.graphics.ImageHolder;
import m.ui.HomeView;
import m.ui.Screen;

public class GraphicsTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    @Test
    public void theLevelTablePageDrawsItsRowsClippedToABoxAndFillsAroundIt() throws Exception {
        Drive.open(HomeView.LEVELS);
        assertEquals(HomeView.LEVELS, HomeView.instance.page);
        // 0x102030 is the fill around the box, and 0x1B2E4A is the page background inside it.
        assertEquals(0x102030, Drive.pixel(4, 40)); // left of the box
        assertEquals(0x102030, Drive.pixel(Screen.centerX, Screen.height - 20)); // below it
        assertEquals(0x1B2E4A, Drive.pixel(Screen.centerX, 40)); // inside: the background, the images are blank
        ImageHolder holder = ImageHolder.loadImage("10000_1.png"); // what the rows draw, "/xm/10000_1.png"
        holder.captureSize();
        assertEquals(24, holder.width);
        // A missing resource gives null rather than an exception.
        assertNull(ImageHolder.loadImage("none.png"));
        Drive.back();
        // A page of -1 means no page is open.
        assertEquals(-1, HomeView.instance.page);
    }

    @Test
    public void theClipIsKeptRelativeToTheTranslation() {
        Painter painter = new Painter();
        painter.graphics = Image.createImage(Screen.width, Screen.height).getGraphics();
        painter.translate(10, 5);
        painter.setClip(30, 20, 8, 8);
        // Translating by 0, 0 must leave the clip where it was.
        painter.translate(0, 0);
        painter.drawRegionTopLeft(ImageHolder.loadImage("10000_1.png"), 0, 0, 24, 24, 0, 0);
        // Worked example: the clip set at 30, 20 under a translation of 10, 5 reads back from the
        // graphics as 20, 15.
        assertEquals(20, painter.graphics.getClipX());
        assertEquals(15, painter.graphics.getClipY());
    }
}
