package n.display;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.game.Assets;
import n.game.Fonts;
import n.game.Gauge;
import n.game.Scheduler;
import n.graphics.ImageHolder;
import n.graphics.LevelTable;
import n.graphics.Painter;
import n.scroll.SpringScroller;
import n.tiles.Tile;
import n.tiles.TileRegistry;
import n.tiles.TileType;
import n.ui.MenuButton;

/** Job 7: the HUD and drawing pieces. */
public class HudTest {
    private static Image image;
    private static Painter painter = new Painter();

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("n.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    /** A black image to draw on. */
    private static Painter clear() {
        image = Image.createImage(100, 100);
        painter.graphics = image.getGraphics();
        painter.setColor(0);
        painter.fillRect(0, 0, 100, 100);
        return painter;
    }

    private static boolean lit(int x, int y) {
        return lit(x, y, x + 1, y + 1);
    }

    /** Whether any pixel of the box is not black. */
    private static boolean lit(int x0, int y0, int x1, int y1) {
        int[] pixels = new int[(x1 - x0) * (y1 - y0)];
        image.getRGB(pixels, 0, x1 - x0, x0, y0, x1 - x0, y1 - y0);
        for (int i = 0; i < pixels.length; i++) {
            if ((pixels[i] & 0xFFFFFF) != 0) return true;
        }
        return false;
    }

    @Test
    public void drawsTheHudPieces() {
        Gauge gauge = Gauge.get(1);
        assertTrue(gauge.isDone());
        gauge.step = 5000;
        gauge.remaining = 2350;
        gauge.draw(clear(), 10, 10, 40);
        assertTrue(lit(11, 11) && lit(41, 41) && !lit(43, 43));
        gauge.step = 3;
        gauge.remaining = 2;
        gauge.draw(clear(), 10, 10, 20);
        assertTrue(lit(11, 11));

        PlaybackTime time = new PlaybackTime();
        time.seek(125);
        assertEquals("02:05", PlaybackTime.formatTime(time.position));
        painter = clear();
        painter.setColor(0xFFFFFF);
        time.drawPosition(painter, Fonts.font, 50, 10);
        assertTrue(lit(40, 10, 60, 25) && !lit(0, 10, 30, 25));

        MenuButton button = new MenuButton("Mở", (byte) 0, (short) 60, (short) 20, (byte) 0);
        button.labels = new String[] { "Một", "Hai" };
        button.draw(clear(), 50, 50, 0);
        assertTrue(lit(50, 50) && lit(39, 39));

        TileRegistry.types.put(new Short((short) 2), new TileType("Mở"));
        Tile tile = new Tile((short) 1, (short) 2, "cửa", "Cửa");
        tile.activate(clear(), 50, 50, 1);
        assertTrue(lit(39, 39));
        tile.layer = 1;
        assertEquals(Assets.Shapes.RAISED, tile.forStep((byte) 0).shape);

        Scheduler scheduler = new Scheduler((short) 9, (short) 100, 1500);
        assertEquals(1600, scheduler.offset);
        assertEquals(6, scheduler.mode);
        scheduler.dispatch(clear(), 50, 50, 24, 24);
        assertTrue(lit(50, 50) && !lit(40, 40));

        SpringScroller camera = new SpringScroller();
        camera.setBoundsAndPosition(100, 100, 150, -5);
        assertEquals(100, camera.currentX);
        assertEquals(0, camera.currentY);
        camera.setTarget(20, 80);
        camera.update();
        assertEquals(90, camera.currentX);
        assertEquals(10, camera.currentY);

        assertNotNull(ImageHolder.loadFromResource("frame.png"));
        assertNull(ImageHolder.loadFromResource("none.png"));
        LevelTable.loadTable(new byte[] { 0, 1, 5, 0, 1, 0, 2, 0, 3, 0, 4 });
        LevelTable.applyEntry(clear(), 1, 30, 30, 0, 0);
        assertTrue(lit(30, 30) && lit(37, 37) && !lit(38, 38));
    }
}
