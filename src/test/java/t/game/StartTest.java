package t.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.com.silvershield.onepiece.GameMidlet;
import t.core.Clock;
import t.link.Channel;
import t.queue.Handler;
import t.queue.Poller;
import t.queue.QueueEntry;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("t.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void showsTheCanvasFullScreenRunsTheLoopAndPaintsTheLoadingScreenThenTheLevel() throws Exception {
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.canvas));
        assertSame(GameMidlet.canvas, GameMidlet.gameCanvas);
        assertTrue(Screen.current instanceof ImageLoader);
        int ticks = Clock.ticks;
        assertTrue(Emulator.waitFor(() -> Clock.ticks > ticks + 2));
        assertTrue(Channel.instance.running);

        Image image = Image.createImage(App.instance.width, App.instance.height);
        GameMidlet.canvas.paint(image.getGraphics());
        assertEquals(-10762241 & 0xFFFFFF, pixel(image, App.instance.width / 2, App.instance.height / 4));
        assertEquals(-11397 & 0xFFFFFF, pixel(image, App.instance.width / 2, App.instance.height * 3 / 4));
        assertEquals(0x224466, pixel(image, 2, 2));

        Poller.primary.add(new QueueEntry("a", 0));
        Poller.secondary.add(new QueueEntry("b", 1));
        new Poller().startThread();
        assertTrue(Emulator.waitFor(() -> Handler.handled.contains("a") && Handler.handled.contains("b")));
    }

    public static int pixel(Image image, int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        return pixel[0] & 0xFFFFFF;
    }
}
