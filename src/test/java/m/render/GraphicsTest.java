package m.render;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.game.LevelTable;
import m.graphics.ImageHolder;
import m.model.Layout;
import m.ui.Game;
import m.ui.Images;
import m.ui.InterfaceImages;
import m.ui.Screen;

public class GraphicsTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("m.com.silvershield.onepiece.GameMidlet", () -> Game.ticks > 0);
    }

    /** The colour of one pixel of the image. */
    public static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void thePainterClipsAndFillsAllAroundARectangle() {
        Image image = Image.createImage(Screen.width, Screen.height);
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        painter.setClip(0, 0, Screen.width, Screen.height);
        painter.fillRectColored(0, 0, Screen.width, Screen.height, 0xFFFFFF);
        painter.fillOutside(20, 30, 40, 50, 0x112233);
        assertEquals(0x112233, pixel(image, 10, 40)); // left of it
        assertEquals(0x112233, pixel(image, 30, 90)); // below it
        assertEquals(0xFFFFFF, pixel(image, 30, 40)); // inside stays

        painter.translate(10, 5);
        painter.setClip(30, 20, 8, 8); // kept relative to the translation
        painter.translate(0, 0);
        painter.drawRegionTopLeft(ImageHolder.loadImage("10000_1.png"), 0, 0, 24, 24, 0, 0);
        assertEquals(20, painter.graphics.getClipX());
        assertEquals(15, painter.graphics.getClipY());
    }

    @Test
    public void imagesLoadFromTheNamespaceFolderAndTheInterfaceImagesArePlaceholders() {
        ImageHolder holder = ImageHolder.loadImage("10000_1.png"); // "/xm/10000_1.png"
        holder.captureSize();
        assertEquals(24, holder.width);
        assertNull(ImageHolder.loadImage("none.png"));
        InterfaceImages.loadLogoImages();
        assertEquals(Images.logo.image.getHeight() / 2, Layout.offsetY);
        InterfaceImages.loadPvpImages();
        assertNotNull(Images.pvpvs);
        assertNotNull(Images.pvpok);
        assertNotNull(Images.pvpobjdef);
    }

    @Test
    public void theLevelTableLoadsItsRowsAndDrawsImagesById() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(1);
        out.writeByte(200);
        out.writeShort(1);
        out.writeShort(2);
        out.writeShort(-3);
        out.writeShort(4);
        LevelTable.load(bytes.toByteArray());
        Field table = LevelTable.class.getDeclaredField("table");
        table.setAccessible(true);
        assertArrayEquals(new int[] { 200, 1, 2, -3, 4 }, ((int[][]) table.get(null))[0]);

        Image image = Image.createImage(40, 40);
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        painter.fillRectColored(0, 0, 40, 40, 0xFFFFFF);
        LevelTable.lookup(painter, 1, 0, 0, 0, 0); // the blank placeholder 10000_1.png
        LevelTable.lookup(painter, 2, 0, 0, 0, 0); // no image: nothing drawn
        assertEquals(0xFFFFFF, pixel(image, 5, 5));
    }
}
