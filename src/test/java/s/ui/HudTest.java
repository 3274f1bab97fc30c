package s.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.core.ElapsedTime;
import s.game.Marker;
import s.gfx.GraphicsWrapper;
import s.gfx.Viewport;
import s.graphics.ImageHolder;
import s.imaging.ImageScaler;
import s.motion.Accumulator;
import s.scroll.SpringScroller;

public class HudTest {
    private static Image image;
    private static final GraphicsWrapper wrapper = new GraphicsWrapper();

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("s.com.silvershield.onepiece.GameMidlet", () -> GameCanvas.gameTick > 0);
        image = Image.createImage(240, 240);
        wrapper.graphics = image.getGraphics();
        wrapper.setClip(0, 0, 240, 240);
    }

    private static int pixel(int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void drawsTheBorderTheCooldownMarkersAButtonAndTheImagesOfTheNamespace() throws Exception {
        Viewport.current = new Viewport(10, 10);
        wrapper.fillBorder(24, 24, 192, 192, 0x123456);
        assertEquals(0x123456, pixel(10, 10));
        assertEquals(0xFFFFFF, pixel(100, 100));

        Marker marker = Marker.forIndex(3);
        assertSame(marker, Marker.forIndex(3));
        marker.ticks = 4;
        marker.remaining = 2;
        marker.draw(wrapper, 40, 40, 32);
        marker.remaining = -10;
        marker.draw(wrapper, 40, 80, 32);
        assertEquals(-1118516 & 0xFFFFFF, pixel(56, 96));

        Button button = new Button("Mua", (byte) 0, (short) 60, (short) 20, (byte) 1);
        button.lines = new String[] { "Mua" };
        button.render(wrapper, 120, 120, 0);
        assertEquals(0x333333, pixel(125, 137));

        ImageHolder holder = ImageHolder.loadImage("loading.png");
        holder.updateSize();
        assertEquals(64, holder.height);
        assertNull(ImageHolder.loadImage("none.png"));
        ImageScaler scaler = new ImageScaler(holder);
        scaler.computeRatio();
        assertEquals(4, scaler.ratio);
        assertEquals("02:05", Countdown.formatTime(125));
        new Slot((short) 1, (short) 2, "Áo", "").render(wrapper, 200, 200, 1);
        new Widget((short) 5, (short) 10, 1500).process(wrapper, 200, 200, 0, 0);
    }

    @Test
    public void theCameraTheMoverAndTheTimeAgoMoveAndCountAsTheyShould() {
        SpringScroller camera = new SpringScroller();
        camera.setBounds(100, 100, 0, 0);
        camera.setFinalPosition(64, 500);
        camera.update();
        assertEquals(8, camera.currX);
        assertEquals(62, camera.currY);
        for (int i = 0; i < 50; i++) {
            camera.update();
        }
        assertEquals(64, camera.currX);
        assertEquals(100, camera.currY);

        Accumulator mover = new Accumulator();
        mover.setValues(0, 0, 10, 10, 2, 3, true);
        mover.update();
        assertEquals(12, mover.thirdValue);
        assertEquals(3, mover.secondValue);

        ElapsedTime ago = new ElapsedTime("", (byte) 0);
        ago.startTime = Clock.currentTime - (2 * 3600 + 5 * 60) * 1000L;
        ago.refresh();
        assertEquals("2 giờ 5 phút", ago.second);
    }
}
