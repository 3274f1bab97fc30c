package s.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.StandIn;
import s.com.silvershield.onepiece.GameMidlet;
import s.core.Connection;
import s.core.Game;
import s.core.MainLoadImageTask;
import s.core.Task;
import s.gfx.GraphicsWrapper;

public class StartTest {
    /** The first screen set, seen before the server's key can hand over to the game screen. */
    private static Task first;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("s.com.silvershield.onepiece.GameMidlet", () -> (first != null || (first = Task.current) != null) && GameCanvas.gameTick > 0);
    }

    private static int pixel(Task task, int x, int y) {
        Image image = Image.createImage(s.core.Display.width, s.core.Display.height);
        GraphicsWrapper wrapper = new GraphicsWrapper();
        wrapper.graphics = image.getGraphics();
        task.configure(wrapper);
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void showsTheCanvasFullScreenLoadsThenPaintsTheGameScreenOnceTheServerIsReady() throws Exception {
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.canvas));
        assertSame(CanvasHolder.canvas, GameMidlet.canvas);
        assertEquals(GameMidlet.canvas.getHeight(), s.core.Display.height);
        int tick = GameCanvas.gameTick;
        long time = System.currentTimeMillis();
        assertTrue(Emulator.waitFor(() -> GameCanvas.gameTick >= tick + 10));
        assertTrue(System.currentTimeMillis() - time >= 9 * (50 - 1)); // frames timed in whole ms
        assertTrue(first instanceof MainLoadImageTask);
        assertEquals(-10762241 & 0xFFFFFF, pixel(first, 5, 5));
        assertEquals(-11397 & 0xFFFFFF, pixel(first, 5, s.core.Display.height - 5));

        StandIn.connect();
        assertTrue(Emulator.waitFor(() -> Task.current == Game.current));
        assertEquals(0x224466, pixel(Task.current, s.core.Display.width / 2, s.core.Display.height / 2));
    }
}
