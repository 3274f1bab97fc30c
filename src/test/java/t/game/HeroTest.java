package t.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.cache.Entry;
import t.cache.ImageCache;
import t.core.Clock;
import t.render.Painter;
import t.ui.ImageHolder;

public class HeroTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("t.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    static Entity player(int x, int y) {
        Entity player = new Entity() {
        };
        player.x = x;
        player.y = y;
        EntityManager.entities.put(new Integer(1), player);
        return player;
    }

    @Test
    public void followsItsTargetFasterTheFartherItIsAndPicksAWalkableTileNearIt() {
        World.map = new World(new int[40][40]);
        Entity player = player(100, 100);
        Hero hero = new Hero((short) 9, (short) 1, (short) 30, (byte) 0);
        assertTrue(player.hasFollower);
        assertEquals(100, hero.x);
        player.x = 400;
        player.y = 100;
        hero.update();
        assertEquals(12, hero.speedX);
        assertTrue(hero.destX >= 412 && hero.destX <= 448 && hero.destY >= 112 && hero.destY <= 124);
        for (int i = 0; i < 60; i++) {
            hero.update();
        }
        assertTrue(EntityManager.distance(hero.x, hero.y, player.x, player.y) < 100);
    }

    @Test
    public void drawsItsFrameFromTheCachedStripAndItsShadow() {
        Image strip = Image.createImage(10, 90);
        Graphics s = strip.getGraphics();
        s.setColor(0xFF0000);
        s.fillRect(0, 0, 10, 90);
        Entry entry = new Entry();
        entry.image = new ImageHolder();
        entry.image.image = strip;
        entry.width = 10;
        entry.height = 90;
        ImageCache.slot2.put("31", entry);
        Entity player = player(50, 50);
        Hero hero = new Hero((short) 9, (short) 1, (short) 31, (byte) 0);

        Image image = Image.createImage(100, 100);
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        hero.draw(painter);
        assertEquals(10, hero.frameHeight);
        assertEquals(0xFF0000, StartTest.pixel(image, 50, 45));
        assertEquals(0x404040, StartTest.pixel(image, 40, 49));
    }
}
