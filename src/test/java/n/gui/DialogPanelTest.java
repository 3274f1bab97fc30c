package n.gui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.app.Session;
import n.display.Clock;
import n.graphics.Painter;

/** Job 4: the two-button dialog's actions and rows. */
public class DialogPanelTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("n.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    /** Draws the row on black and returns the rightmost lit column of the title line. */
    private static int drawRow(DialogPanel panel, Graphics row, int[] framePixel) {
        Image image = Image.createImage(180, 40);
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        painter.setColor(0);
        painter.fillRect(0, 0, 180, 40);
        panel.drawFrame(painter, row, 0, 0, 180, 40);
        image.getRGB(framePixel, 0, 1, 8, 6, 1, 1);
        int[] line = new int[180];
        int right = 0;
        for (int y = 0; y < 12; y++) {
            image.getRGB(line, 0, 180, 0, y, 180, 1);
            for (int x = 20; x < 180; x++) {
                if ((line[x] & 0xFFFFFF) != 0) right = Math.max(right, x);
            }
        }
        return right;
    }

    @Test
    public void buttonsSetTheSessionStateAndRowsDrawFrameIconTitleAndDetail() {
        DialogPanel panel = new DialogPanel(DialogPanel.sharedTemplate, "Mời");
        assertEquals(2, panel.container.items.size());
        ((Handler) panel.container.items.elementAt(0)).select();
        assertEquals(1, Session.current().state);
        ((Handler) panel.container.items.elementAt(1)).select();
        assertEquals(2, Session.current().state);

        int[] pixel = new int[1];
        int indexed = drawRow(panel, new Graphics("Minh", 3, (byte) 1, "đang chờ"), pixel);
        assertEquals(0xFFFFFF, pixel[0] & 0xFFFFFF);
        int bare = drawRow(panel, new Graphics("Minh", -1, (byte) 0, null), pixel);
        assertTrue(bare > 20 && indexed > bare);
    }
}
