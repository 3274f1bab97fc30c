package k.render;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import k.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.timeline;
import k.app.ImageLoader;
import k.app.Screen;
import k.data.Entry;
import k.data.Fonts;
import k.game.Packet;
import k.graphics.ImageHolder;
import k.step.StepCodec;

public class DrawingTest {
    private static final int BLACK = 0, WHITE = 0xFFFFFF;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("k.com.silvershield.onepiece.GameMidlet", () -> timeline.frame > 0);
    }

    private static GraphicsWrapper wrapper(Image image) {
        GraphicsWrapper wrapper = new GraphicsWrapper();
        wrapper.graphics = image.getGraphics();
        wrapper.setColor(BLACK);
        wrapper.fillRect(0, 0, image.getWidth(), image.getHeight());
        return wrapper;
    }

    private static int rgb(Image image, int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        return pixel[0] & 0xFFFFFF;
    }

    /** A loaded image holder, all white. */
    private static ImageHolder white(ImageHolder holder, int size) {
        holder.image = Image.createImage(size, size);
        Graphics g = holder.image.getGraphics();
        g.setColor(WHITE);
        g.fillRect(0, 0, size, size);
        holder.measure();
        return holder;
    }

    @Test
    public void regionDrawsKeepTheStoredClipAndFillBorderCoversAllButTheInnerRectangle() {
        Image image = Image.createImage(100, 100);
        GraphicsWrapper wrapper = wrapper(image);
        wrapper.translate(10, 10);
        wrapper.setClip(10, 10, 20, 20); // stored as 0,0 after the translation
        wrapper.graphics.setClip(0, 0, 100, 100);
        wrapper.drawRegion(white(new ImageHolder(), 60), 0, 0, 60, 60, -10, -10);
        assertEquals(WHITE, rgb(image, 15, 15));
        assertEquals(BLACK, rgb(image, 35, 35)); // outside the re-applied clip
        wrapper.translate(0, 0);

        image = Image.createImage(100, 100);
        wrapper = wrapper(image);
        TileMaps map = TileMaps.current;
        TileMaps.current = new TileMaps(4, 4); // 96 x 96 pixels
        wrapper.fillBorder(24, 24, 48, 48, WHITE);
        TileMaps.current = map;
        assertEquals(WHITE, rgb(image, 5, 50));
        assertEquals(WHITE, rgb(image, 50, 80));
        assertEquals(WHITE, rgb(image, 90, 30));
        assertEquals(BLACK, rgb(image, 50, 50));
        assertEquals(BLACK, rgb(image, 98, 98)); // past the map
    }

    @Test
    public void imagesLoadByNameOrBytesAndFailuresGiveNull() throws Exception {
        assertNotNull(ImageHolder.load("loading.png").image);
        assertNull(ImageHolder.load("missing.png"));
        InputStream in = getClass().getResourceAsStream("/x1/loading.png");
        byte[] png = new byte[in.available()];
        new DataInputStream(in).readFully(png);
        ImageHolder holder = ImageHolder.load(png);
        holder.measure();
        assertEquals(64, holder.width);
        assertNull(ImageHolder.load(new byte[] { 1, 2, 3 }));
        assertNull(ImageHolder.load((byte[]) null));
    }

    @Test
    public void levelTableParsesRowsCappedAt600AndDrawsTheCachedImage() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(700);
        for (int i = 0; i < 600; i++) {
            out.writeByte(200);
            out.writeShort(i);
            out.writeShort(-2);
            out.writeShort(3);
            out.writeShort(4);
        }
        LevelTable.parse(bytes.toByteArray());
        Field field = LevelTable.class.getDeclaredField("levelTable");
        field.setAccessible(true);
        int[][] table = (int[][]) field.get(null);
        assertEquals(600, table.length);
        assertArrayEquals(new int[] { 200, 599, -2, 3, 4 }, table[599]);

        Image image = Image.createImage(40, 40);
        GraphicsWrapper wrapper = wrapper(image);
        LevelTable.apply(wrapper, 31, 20, 20, 0, Graphics.HCENTER | Graphics.VCENTER);
        assertEquals(BLACK, rgb(image, 20, 20)); // nothing loaded for id 31
        white(ResourceCache.getById((short) 31, ResourceCache.sharedStore, (short) 10000), 10);
        LevelTable.apply(wrapper, 31, 20, 20, 0, Graphics.HCENTER | Graphics.VCENTER);
        assertEquals(WHITE, rgb(image, 20, 20));
        assertEquals(BLACK, rgb(image, 10, 10));
    }

    @Test
    public void cellsDrawTheirCachedImageOrTheLoadingFrameAndTheBonus() {
        Image image = Image.createImage(48, 48);
        GraphicsWrapper wrapper = wrapper(image);
        Packet packet = new Packet((short) 77, (short) 1, 1500);
        assertEquals(6, packet.flag);
        packet.route(wrapper, 24, 24, 24, 24); // only the blank loading frame
        assertEquals(BLACK, rgb(image, 24, 24));
        white(packet.build(), 8);
        packet.route(wrapper, 24, 24, 24, 24);
        assertEquals(WHITE, rgb(image, 24, 24));

        image = Image.createImage(48, 48);
        wrapper = wrapper(image);
        StepCodec cell = new StepCodec((short) 0, (short) 78, "", "", null);
        cell.bonus = 5;
        cell.render(wrapper, 24, 24, 0);
        assertEquals(0x333333, rgb(image, 14, 14)); // its background; no image for id 78
        boolean bonusDrawn = false;
        for (int x = 24; x < 36; x++) {
            for (int y = 24; y < 36; y++) {
                bonusDrawn |= rgb(image, x, y) == 0xFF9900;
            }
        }
        assertTrue(bonusDrawn);
    }

    @Test
    public void loadingStatePaintsTwoTonesAndInPhaseThreeStoresTheVersion() throws Exception {
        Image image = Image.createImage(Screen.width, Screen.height);
        new ImageLoader().configure(wrapper(image));
        assertEquals(-10762241 & WHITE, rgb(image, 1, 1));
        assertEquals(-11397 & WHITE, rgb(image, 1, Screen.height - 1));

        ImageLoader.phase = 3;
        new ImageLoader().process();
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();
    }

    @Test
    public void entryLabelsOverflowingTheRowGetThirtyMore() {
        int limit = Math.min(260, Screen.width) - 130;
        String label = "a very long label that does not fit the row";
        int overflow = Fonts.regular.stringWidth(label) - limit;
        assertTrue(overflow > 0);
        assertEquals(overflow + 30, new Entry("n", label, 0, 0, (short) 0, (byte) 0).adjusted);
        assertEquals(Fonts.regular.stringWidth("a") - limit, new Entry("n", "a", 0, 0, (short) 0, (byte) 0).adjusted);
    }
}
