package app.ui;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import app.com.silvershield.onepiece.GameMidlet;
import app.core.Clock;
import app.loading.ImageUploader;
import app.net.ScreenManager;

public class StartTest {
    /**
     * This is set from inside the start callback, which is polled while the MIDlet starts up. It
     * is set only if this class is the one that starts the MIDlet.
     */
    private static boolean loadingShown;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.startWithServer("app.com.silvershield.onepiece.GameMidlet", () -> {
            // |= keeps the flag true after phase 2 has passed, because later polls no longer see
            // it.
            loadingShown |= ScreenManager.current instanceof ImageUploader && ImageUploader.phase == 2;
            return Clock.ticks > 0;
        });
    }

    /** Starts the MIDlet (the stand-in answering as given) and waits for the menu's entries. */
    static void startAtMenu(String... answers) throws Exception {
        // The answers take effect only if this call is the first start in the JVM.
        Emulator.startWithServer("app.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0, answers);
        assertTrue(Emulator.waitFor(() -> ScreenManager.current instanceof MenuScreen
                && ((MenuScreen) ScreenManager.current).entryKey != null)); // built: its first row selected
    }

    /** Opens the entry of that row from the home screen. */
    static PanelScreen open(int row) {
        MenuScreen menu = (MenuScreen) ScreenManager.current;
        // Steps one row at a time toward the target from wherever the selection is. The current
        // screen must be the menu, or the cast fails.
        while (menu.selected != row) {
            press(menu.selected < row ? Canvas.DOWN : Canvas.UP);
        }
        press(Canvas.FIRE);
        return (PanelScreen) ScreenManager.current;
    }

    static void press(int action) {
        GameCanvas canvas = GameMidlet.canvas;
        // Negative values pass through as raw key codes (soft keys). Everything else is a game
        // action mapped through getKeyCode.
        int code = action < 0 ? action : canvas.getKeyCode(action);
        canvas.keyPressed(code);
        canvas.keyReleased(code);
    }

    /** A pixel of the canvas painted into an image (the loop may paint at the same time: wait for it). */
    static int pixel(int x, int y) {
        // Paints into a fresh image of the display's size so one pixel can be read back.
        Image image = Image.createImage(app.loading.Display.width, app.loading.Display.height);
        GameMidlet.canvas.paint(image.getGraphics());
        return Emulator.pixel(image, x, y);
    }

    @Test
    public void theLoadingScreenLoadsItsImagesRecordsTheVersionAndHandsOverToTheMenuWhichTakesKeys() throws Exception {
        assertTrue(Emulator.waitFor(() -> ScreenManager.current instanceof MenuScreen));
        assertTrue(loadingShown); // phase 2 ran for frames of its own before the menu
        assertSame(GameCanvas.instance, Display.getDisplay(GameMidlet.midlet).getCurrent());
        assertEquals(1, ImageUploader.loadCount);
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        // The version is stored as a writeUTF string in record 1.
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();

        MenuScreen menu = (MenuScreen) ScreenManager.current;
        assertTrue(Emulator.waitFor(() -> menu.keys.length == PanelScreen.TITLES.length && menu.entryKey != null));
        // Down, down, up leaves the second row (index 1) selected.
        press(Canvas.DOWN);
        press(Canvas.DOWN);
        press(Canvas.UP);
        assertEquals("PhaseDialogHandler", menu.entryKey);
        MenuBuilder built = (MenuBuilder) Client.menuRegistry.panels.get("Menu");
        assertEquals("PhaseDialogHandler", ((MenuItem) built.items.elementAt(0)).key);
        // the highlight glides to the second row
        assertTrue(Emulator.waitFor(() -> pixel(app.loading.Display.width - 1, MenuScreen.TOP + MenuScreen.ROW + 12 - menu.viewport.y) == 0x7A5A2A));
        press(Canvas.UP);
        assertTrue(Emulator.waitFor(() -> pixel(app.loading.Display.width - 1, MenuScreen.TOP + 12 - menu.viewport.y) == 0x7A5A2A));
    }

    @Test
    public void theLoadingScreenPaintsTwoTones() {
        Image image = Image.createImage(app.loading.Display.width, app.loading.Display.height);
        GameGraphics g = new GameGraphics();
        g.graphics = image.getGraphics();
        new ImageUploader().render(g);
        int[] pixel = new int[1];
        // One point in the upper half and one in the lower half, one for each tone.
        image.getRGB(pixel, 0, 1, app.loading.Display.width * 3 / 4, app.loading.Display.height / 4, 1, 1);
        // The expected colours are signed ints. Both sides are masked to 24 bits so the alpha byte
        // from getRGB does not count.
        assertEquals(-10762241 & 0xFFFFFF, pixel[0] & 0xFFFFFF);
        image.getRGB(pixel, 0, 1, app.loading.Display.width / 2, app.loading.Display.height * 3 / 4, 1, 1);
        assertEquals(-11397 & 0xFFFFFF, pixel[0] & 0xFFFFFF);
    }
}
