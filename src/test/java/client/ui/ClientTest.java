package client.ui;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import client.GameMidlet;
import client.protocol.Connection;
import emulator.Emulator;

public class ClientTest {
    @BeforeClass
    public static void start() throws Exception {
        // "40=file" makes the server answer type 40 with the frames in that hex file.
        Emulator.startWithServer("client.GameMidlet", () -> GameCanvas.frame > 0, "40=stubs/data/client-party.hex");
    }

    private static int pixel(Image image, int x, int y) {
        return Emulator.pixel(image, x, y);
    }

    private static Image paint() {
        Image image = Image.createImage(GameCanvas.width, GameCanvas.height);
        GameCanvas.instance.paint(image.getGraphics());
        return image;
    }

    /** The row's text is drawn as the same text written alone on the window's body. */
    private static void assertText(Image image, String text, int x, int y) {
        // The reference is drawn on a fresh image filled with the body colour, so any differing
        // pixel comes from the row's text or its position.
        Image alone = Image.createImage(GameCanvas.width, GameCanvas.height);
        Renderer r = new Renderer(alone.getGraphics());
        r.setColor(0xFFF4D6);
        r.fillRect(0, 0, GameCanvas.width, GameCanvas.height);
        Theme.drawText(r, text, x, y);
        // The range is the text's width plus 4 columns and the full font height. The extra columns
        // catch pixels beyond the measured width.
        for (int i = x; i < x + Renderer.font.stringWidth(text) + 4; i++) {
            for (int j = y; j < y + Renderer.font.getHeight(); j++) {
                // The text is used as the message so a failure names the row.
                assertEquals(text, pixel(alone, i, j), pixel(image, i, j));
            }
        }
    }

    @Test
    public void aStateChangeListsThePartyRunsTheCooldownAndTheQueueSendsInOrder() throws Exception {
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameCanvas.instance));
        Widget w = Widget.instance;
        assertSame(w, WindowManager.current);
        // the 180-wide window fits the screen
        assertEquals(0, w.x);
        assertEquals(GameCanvas.width, w.width);
        assertTrue(Emulator.waitFor(() -> Connection.getInstance().connected));

        GameCanvas canvas = GameCanvas.instance;
        // -6 is sent as a raw key code. The press is handled at once, so the state can be checked
        // right after.
        canvas.keyPressed(-6); // the left soft key: the first button, "Yes"
        assertEquals(1, Game.getInstance().state);
        assertSame(w, WindowManager.current);
        // the stand-in answers the state change with the party's list
        assertTrue(Emulator.waitFor(() -> w.entries.size() == 3));
        Image image = paint();
        assertEquals(0xF3B74E, pixel(image, w.x + 24, w.y + 20));
        assertEquals(0x20A020, pixel(image, w.x + 12, w.y + 36 + 6));
        assertEquals(0xC02020, pixel(image, w.x + 12, w.y + 36 + ListWindow.ROW + 6));
        assertEquals(0xFFFFFF, pixel(image, w.x + 12, w.y + 36 + 2 * ListWindow.ROW + 6));
        assertText(image, "Minh - 12", w.x + 24, w.y + 36);
        assertText(image, "Lan", w.x + 24, w.y + 36 + ListWindow.ROW); // a negative value is not shown
        assertText(image, "Hoa - 3", w.x + 24, w.y + 36 + 2 * ListWindow.ROW);

        // the first button's cooldown: a dimmed frame, the flash at 0, then nothing
        List<Integer> dimmed = Arrays.asList(0x202020, 0x303030, 0x404040, 0x505050, 0x606060);
        // The cooldown can be caught at any of five shades depending on the frame, so any one of
        // them passes.
        assertTrue(Emulator.waitFor(() -> dimmed.contains(pixel(paint(), 9, 9))));
        assertTrue(Emulator.waitFor(() -> pixel(paint(), 9, 9) == 0xEEEECC));
        assertTrue(Emulator.waitFor(() -> pixel(paint(), 9, 9) == 0x1A3050));

        // A tap 10 px inside the window's bottom-right corner.
        canvas.pointerPressed(w.x + w.width - 10, w.y + w.height - 10);
        assertEquals(2, Game.getInstance().state);
        assertNull(WindowManager.current);
        List<byte[]> received = Emulator.server.received;
        // Both state changes must reach the server, in the order they were made: 1 first, then 2.
        assertTrue(Emulator.waitFor(() -> received.size() == 2));
        assertArrayEquals(new byte[] { Game.STATE, 1 }, received.get(0));
        assertArrayEquals(new byte[] { Game.STATE, 2 }, received.get(1));
    }
}
