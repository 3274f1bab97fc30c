package t.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl;

import static org.junit.Assert.*;
import static t.game.StartTest.pixel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.core.Clock;
import t.render.Painter;
import t.ui.ImageHolder;

public class TooltipTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("t.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void aTooltipDrawsItsSpriteItsItemIconAndItsLines() {
        Image image = Image.createImage(120, 60);
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        Renderer.sprite = new ImageHolder();
        Renderer.sprite.image = Image.createImage(4, 4);
        Tooltip tooltip = new Tooltip("Kiếm", (byte) 0, (short) 100, (short) 40, (byte) 0);
        tooltip.item = new Item();
        Image icon = Image.createImage(20, 20);
        javax.microedition.lcdui.Graphics g = icon.getGraphics();
        g.setColor(0x00FF00);
        g.fillRect(0, 0, 20, 20);
        tooltip.item.lines = new ImageHolder();
        tooltip.item.lines.image = icon;
        tooltip.lines = new String[] { "Sức mạnh +5", "Phòng thủ +2" };
        tooltip.draw(painter, 10, 10, 0);
        tooltip.draw(painter, 0, 0);
        assertEquals(0x00FF00, pixel(image, 10, 10));
        assertEquals(0x6B4A2B, pixel(image, 110, 30));
    }

    @Test
    public void thePollerHandsOnTheValueOnceReadyAndGivesUpOnStatusMinusOne() {
        state.remaining = 3;
        state.status = -1;
        new Poller().run();
        assertNull(session.handled);
        state.status = 0;
        state.done = true;
        callback.fc = "fc";
        new Poller().run();
        assertEquals("fc", session.handled);
        assertEquals(0, state.remaining);
    }

    @Test
    public void saveDataRowsAreReadOutOfOrderAndTheVersionGoesToTheUpgrader() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.write(new byte[1 + 2 + 1 + 4 + 4 + 2 + 2]);
        out.writeByte(1);
        out.writeByte(7);
        out.writeByte(8);
        out.writeShort(900);
        out.writeShort(5);
        SaveDataReader.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), true);
        assertArrayEquals(new short[] { 8, 900, 7 }, Registry.entries[0].table[0]);
        assertEquals(new Short((short) 5), Upgrader.versions.get("VerdataUpgradeSave"));
        SaveDataReader.read(null, true);
        assertEquals(12, ErrorLog.instance().last);
    }

    @Test
    public void theScrollerEasesTowardItsTargetWithinItsLimits() {
        Scroller scroller = new Scroller();
        scroller.update(200, 100, 0, 0);
        scroller.update(40, 0);
        scroller.update();
        assertEquals(5, scroller.posX);
        for (int i = 0; i < 100; i++) {
            scroller.update();
        }
        assertEquals(40, scroller.posX);
        scroller.update(500, -80, false);
        assertEquals(200, scroller.posX);
        assertEquals(-50, scroller.posY);
    }
}
