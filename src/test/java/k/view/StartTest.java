package k.view;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import k.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.timeline;
import k.app.ImageLoader;
import k.app.Screen;
import k.core.GameConfig;
import k.com.silvershield.onepiece.GameMidlet;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("k.com.silvershield.onepiece.GameMidlet", () -> timeline.frame > 0);
    }

    @Test
    public void showsTheMainCanvasFullScreenRunsItsLoopAndPaintsTheLoadingState() throws Exception {
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == MenuCanvas.instance));
        assertTrue(MenuCanvas.instance.isShown());
        assertSame(MenuCanvas.instance, GameMidlet.mainCanvas);
        assertTrue(Screen.current instanceof ImageLoader);
        int frame = timeline.frame;
        long begin = System.currentTimeMillis();
        assertTrue(Emulator.waitFor(() -> timeline.frame >= frame + 10));
        assertTrue(System.currentTimeMillis() - begin >= 9 * (GameConfig.getInstance().frameDelay - 1)); // timed in whole ms

        Image image = Image.createImage(Screen.width, Screen.height);
        MenuCanvas.instance.paint(image.getGraphics());
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, Screen.width / 2, Screen.height / 4, 1, 1);
        assertEquals(-10762241 & 0xFFFFFF, pixel[0] & 0xFFFFFF);
        image.getRGB(pixel, 0, 1, Screen.width / 2, Screen.height * 3 / 4, 1, 1);
        assertEquals(-11397 & 0xFFFFFF, pixel[0] & 0xFFFFFF);
    }
}
