package client.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import client.GameMidlet;
import client.hud.TextLabel;
import client.protocol.Connection;
import client.protocol.Packet;
import emulator.Emulator;
import server.GameServer;

public class ClientTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("client.GameMidlet", () -> GameCanvas.frame > 0);
    }

    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    private static Image paint() {
        Image image = Image.createImage(GameCanvas.width, GameCanvas.height);
        GameCanvas.instance.paint(image.getGraphics());
        return image;
    }

    @Test
    public void showsTheWindowCountsTheCooldownDownAndSendsTheAnswersInOrder() throws Exception {
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameCanvas.instance));
        Widget w = Widget.instance;
        assertSame(w, WindowManager.current);
        w.entries.addElement(new Entry("Minh", 12, (byte) 1, (short) 0));
        w.entries.addElement(new Entry("Lan", -1, (byte) 2, (short) 1));
        Image image = paint();
        assertEquals(0xF3B74E, pixel(image, w.x + 24, w.y + 20));
        assertEquals(0x20A020, pixel(image, w.x + 12, w.y + 36 + 6));
        assertEquals(0xC02020, pixel(image, w.x + 12, w.y + 36 + ListWindow.ROW + 6));
        // the row's text is "name - value", the same pixels as that text written alone
        Image text = Image.createImage(GameCanvas.width, GameCanvas.height);
        Renderer r = new Renderer(text.getGraphics());
        r.setColor(0xFFF4D6);
        r.fillRect(0, 0, GameCanvas.width, GameCanvas.height);
        Theme.drawText(r, "Minh - 12", w.x + 24, w.y + 36);
        for (int x = w.x + 24; x < w.x + 24 + Renderer.font.stringWidth("Minh - 12"); x++) {
            for (int y = w.y + 36; y < w.y + 36 + Renderer.font.getHeight(); y++) {
                assertEquals(pixel(text, x, y), pixel(image, x, y));
            }
        }

        TextLabel cooldown = GameCanvas.instance.cooldown;
        cooldown.offset = 1000;
        cooldown.count = 1000;
        // each frame shows for 200 ms of the count and the flash for 150 ms: wait for them, not for a count
        assertTrue(Emulator.waitFor(() -> pixel(paint(), 9, 9) == 0x303030));
        assertTrue(Emulator.waitFor(() -> pixel(paint(), 9, 9) == 0xEEEECC));
        assertTrue(Emulator.waitFor(() -> cooldown.count < -150));
        assertEquals(0x1A3050, pixel(paint(), 9, 9));

        GameServer server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        Connection connection = Connection.getInstance();
        int keys = connection.received.size();
        connection.connect("127.0.0.1:" + server.port());
        assertTrue(Emulator.waitFor(() -> connection.received.size() > keys));
        GameCanvas.instance.pointerPressed(w.x + 10, w.y + w.height - 10);
        assertEquals(1, Game.getInstance().state);
        assertSame(w, WindowManager.current);
        GameCanvas.instance.pointerPressed(w.x + w.width - 10, w.y + w.height - 10);
        assertEquals(2, Game.getInstance().state);
        assertNull(WindowManager.current);
        assertTrue(Emulator.waitFor(() -> connection.received.size() >= keys + 3));
        Packet first = (Packet) connection.received.elementAt(keys + 1), second = (Packet) connection.received.elementAt(keys + 2);
        assertEquals(Game.STATE, first.step);
        assertEquals("ok:\1", new String(first.body));
        assertEquals("ok:\2", new String(second.body));
    }
}
