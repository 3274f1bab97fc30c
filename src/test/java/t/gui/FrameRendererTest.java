package t.gui;

import static org.junit.Assert.*;
import static t.game.StartTest.pixel;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.core.Clock;
import t.render.Painter;

public class FrameRendererTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("t.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void aCardFillsItsBackgroundAndBandAndTheHighlightIsOutlined() {
        Image image = Image.createImage(120, 60);
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        FrameRenderer renderer = new FrameRenderer();
        renderer.drawFrame(painter, new PanelEntry(new Frame(null, "")), 0, 0, 0, 100);
        assertEquals(0xD8BA89, pixel(image, 10, 40));
        assertEquals(0xAF9169, pixel(image, 10, 8));
        renderer.drawPanel(painter, 5, 0, 100);
        assertEquals(0xB62222, pixel(image, 4, 20));
        assertEquals(0xD8BA89, pixel(image, 50, 20));
    }
}
