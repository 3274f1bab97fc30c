package l.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import l.Frames;
import l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Clock;
import l.app.ImageState;
import l.cache.CachedImage;
import l.cache.ImageCache;
import l.render.LevelTable;
import l.com.silvershield.onepiece.GameMidlet;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("l.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void showsTheMainMenuFullScreenRunsItsLoopAtThePacersDelayAndPaintsIt() throws Exception {
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == MainMenu.instance));
        assertSame(MainMenu.instance, GameMidlet.canvas);
        assertTrue(MainMenu.instance.state instanceof ImageState);
        int ticks = Clock.ticks;
        long begin = System.currentTimeMillis();
        assertTrue(Emulator.waitFor(() -> Clock.ticks >= ticks + 10));
        assertTrue(System.currentTimeMillis() - begin >= 9 * (Frames.pacer.getDelay().millis - 1)); // frames timed in whole ms

        Image image = Image.createImage(Screen.width, Screen.height);
        MainMenu.instance.paint(image.getGraphics());
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, 2, Screen.height / 4, 1, 1);
        assertEquals(0x224466, pixel[0] & 0xFFFFFF);
        image.getRGB(pixel, 0, 1, Screen.width / 2, Screen.height * 3 / 4, 1, 1);
        assertEquals(-11397 & 0xFFFFFF, pixel[0] & 0xFFFFFF);
    }

    @Test
    public void countdownRunsOnTheCanvasAndTheLevelTableDrawsThroughTheImageCache() throws Exception {
        MainMenu.instance.timer.setCursor(1);
        assertTrue(Emulator.waitFor(() -> MainMenu.instance.timer.cursor == 0));
        Image image = Image.createImage(Screen.width, Screen.height);
        MainMenu.instance.paint(image.getGraphics());
        int[] hud = new int[40 * 10];
        image.getRGB(hud, 0, 40, 2, 0, 40, 10);
        boolean text = false;
        for (int i = 0; i < hud.length; i++) {
            text |= (hud[i] & 0xFFFFFF) == 0xFFFFFF;
        }
        assertTrue(text);

        LevelTable.load(new byte[] { 0, 1, 7, 0, 10, 0, 20, 0, 0, 0, 20 });
        java.lang.reflect.Field table = LevelTable.class.getDeclaredField("table");
        table.setAccessible(true);
        assertArrayEquals(new int[] { 7, 10, 20, 0, 20 }, ((int[][]) table.get(null))[0]);
        Image red = Image.createImage(4, 4);
        Graphics g = red.getGraphics();
        g.setColor(0xFF0000);
        g.fillRect(0, 0, 4, 4);
        CachedImage entry = new CachedImage();
        entry.cache = new ImageWrapper(red);
        entry.init();
        ImageCache.cache01.put("7", entry);
        GraphicsWrapper target = new GraphicsWrapper();
        target.graphics = image.getGraphics();
        LevelTable.process(target, 7, 10, 20, 0, Graphics.TOP | Graphics.LEFT);
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, 11, 21, 1, 1);
        assertEquals(0xFF0000, pixel[0] & 0xFFFFFF);
    }
}
