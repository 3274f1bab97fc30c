package r.engine;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.com.silvershield.onepiece.GameMidlet;
import r.core.ImageLoader;
import r.core.Screen;
import r.core.Viewport;
import r.time.Clock;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("r.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void showsTheMainCanvasFullScreenRunsItsLoopAndPaintsTheLoadingScreen() throws Exception {
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == MainCanvas.instance));
        assertSame(MainCanvas.instance, GameMidlet.canvas);
        assertTrue(Screen.current instanceof ImageLoader);
        assertEquals(MainCanvas.instance.getHeight(), Viewport.height); // full screen: no command bar
        long time = System.currentTimeMillis();
        int ticks = Clock.ticks;
        assertTrue(Emulator.waitFor(() -> Clock.ticks >= ticks + 10));
        assertTrue(System.currentTimeMillis() - time >= 9 * (40 - 1)); // 40 ms frames, timed in whole ms

        Image image = Image.createImage(Viewport.width, Viewport.height);
        MainCanvas.instance.paint(image.getGraphics());
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, Viewport.width / 2, Viewport.height / 4, 1, 1);
        assertEquals(-10762241 & 0xFFFFFF, pixel[0] & 0xFFFFFF);
        image.getRGB(pixel, 0, 1, Viewport.width / 2, Viewport.height * 3 / 4, 1, 1);
        assertEquals(-11397 & 0xFFFFFF, pixel[0] & 0xFFFFFF);
    }
}
