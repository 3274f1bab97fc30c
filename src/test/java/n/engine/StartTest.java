package n.engine;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import n.app.ImageLoader;
import n.app.Screen;
import n.com.silvershield.onepiece.GameMidlet;
import n.config.GameSettings;
import n.display.Clock;

/** Job 1: the MIDlet's start, the canvas loop, painting, keys and pointer. */
public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("n.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void showsTheCanvasFullScreenRunsItsLoopPaintsTheScreenAndTakesKeysAndPointer() throws Exception {
        MainCanvas canvas = GameMidlet.canvas;
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == canvas));
        assertSame(canvas, ScreenManager.currentScreen);
        assertTrue(Screen.current instanceof ImageLoader);
        int ticks = Clock.ticks;
        long begin = System.currentTimeMillis();
        assertTrue(Emulator.waitFor(() -> Clock.ticks >= ticks + 10));
        assertTrue(System.currentTimeMillis() - begin >= 9 * (GameSettings.getInstance().frameDelay - 1)); // frames timed in whole ms

        Image image = Image.createImage(canvas.getWidth(), canvas.getHeight());
        canvas.paint(image.getGraphics());
        int[] pixel = new int[2];
        image.getRGB(pixel, 0, 1, 2, canvas.getHeight() / 4, 1, 1);
        image.getRGB(pixel, 1, 1, 2, canvas.getHeight() * 3 / 4, 1, 1);
        assertEquals(-10762241 & 0xFFFFFF, pixel[0] & 0xFFFFFF);
        assertEquals(-11397 & 0xFFFFFF, pixel[1] & 0xFFFFFF);

        canvas.keyPressed(canvas.getKeyCode(Canvas.RIGHT));
        assertEquals(24, canvas.camera.targetX);
        canvas.pointerPressed(50, 50);
        canvas.pointerDragged(40, 45);
        assertEquals(34, canvas.camera.targetX);
        assertEquals(5, canvas.camera.targetY);
        assertTrue(Emulator.waitFor(() -> canvas.camera.currentX == 34));
    }
}
