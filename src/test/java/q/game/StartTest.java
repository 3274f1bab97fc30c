package q.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import q.com.silvershield.onepiece.GameMidlet;
import q.core.Config;
import q.core.Registry;
import q.core.Session;
import q.effects.Game;
import q.gui.AppScreen;
import q.gui.HomeScreen;
import q.gui.MainCanvas;
import q.gui.Unit;
import q.load.Assets;
import q.load.ImageLoader;
import q.net.Connection;
import q.tasks.BaseTask;

/** Drives q's MIDlet as a user does, against the stand-in: keys, soft keys, the form's commands. */
public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.startWithServer("q.com.silvershield.onepiece.GameMidlet", () -> Game.tick > 0);
        assertTrue(Emulator.waitFor(() -> AppScreen.main.current == HomeScreen.instance));
        // a second after the start the Ticker moves the state on: the default notice shows
        assertTrue(Emulator.waitFor(() -> Config.value.equals(Session.current.text)));
    }

    private static Displayable current() {
        return Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    /** Presses a game key until the loop took it, then lets it go. */
    private static void key(int action) throws Exception {
        // UP waits on index 1 and DOWN on index 3; every other action waits on index 5. FIRE and
        // the rest are checked on keyHeld, the arrows on isKeyPressed.
        int index = action == Canvas.UP ? 1 : action == Canvas.DOWN ? 3 : 5;
        int code = SplashScreen.instance.getKeyCode(action);
        SplashScreen.instance.keyPressed(code);
        assertTrue(Emulator.waitFor(() -> index == 5 ? !MainCanvas.keyHeld[5] : !MainCanvas.isKeyPressed(index)));
        // The key is released only after the loop took it, so the loop saw it held, and the next
        // call is a fresh press.
        SplashScreen.instance.keyReleased(code);
    }

    /** Selects a home row with up and down. */
    private static void select(int row) throws Exception {
        while (HomeScreen.instance.selected != row) {
            // Only DOWN is used, so a row above the current one is reached only if the selection
            // goes on past the last row.
            key(Canvas.DOWN);
        }
    }

    /** The colour of a pixel of the canvas, painted on the event thread as the emulator paints it. */
    private static int pixel(int x, int y) {
        return pixel(paint(), x, y);
    }

    private static int pixel(Image image, int x, int y) {
        return Emulator.pixel(image, x, y);
    }

    private static Image paint() {
        Image image = Image.createImage(AppScreen.main.width, AppScreen.main.height);
        boolean[] done = { false };
        Display.getDisplay(GameMidlet.midlet).callSerially(() -> {
            SplashScreen.instance.paint(image.getGraphics());
            done[0] = true;
        });
        try {
            assertTrue(Emulator.waitFor(() -> done[0]));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return image;
    }

    @Test
    public void loadingLoadsItsImagesStoresTheVersionAndTheHomeScreenDrawsItsParts() throws Exception {
        assertEquals(Assets.IMAGES.length, ImageLoader.COUNT);
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        // The version is stored with writeUTF, the same layout as the p MIDlet's record.
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();
        // The server's key must have come before the green mark is checked.
        assertTrue(Emulator.waitFor(() -> Connection.keyed));
        int w = AppScreen.main.width, x = HomeScreen.BOX_X, y = HomeScreen.BOX_Y;
        assertEquals(0x00FF00, pixel(w - 8, HomeScreen.LOG + 4)); // the server's key came
        // the level's sprites in their box: a row whose sprite has no image draws nothing, and the
        // screen outside the box is filled over a sprite that spills out
        assertEquals(0x404040, pixel(x + 48, y + 38));
        assertEquals(0x2A4A2A, pixel(x + 80, y + 16));
        assertEquals(0x404040, pixel(x + 156, y + 68));
        assertEquals(0x102030, pixel(x + 164, y + 68));
        // the entry's icon is the loading animation (4500_12 has no image); the task row's node
        assertEquals(0x808080, pixel(w - 18, HomeScreen.TOP + 14));
        assertEquals(0x333333, pixel(w - 29, HomeScreen.TOP + 42));
        assertEquals(0x404040, pixel(w - 18, HomeScreen.TOP + 42));
    }

    /** Opens the settings form with the left soft key: its value field. */
    private static TextField openSettings() throws Exception {
        SplashScreen.instance.keyPressed(-6);
        assertTrue(Emulator.waitFor(() -> current() instanceof Form));
        return (TextField) ((Form) current()).get(1);
    }

    /** Runs the form's command of this label, as its soft key does, and waits for the canvas. */
    private static void command(String label) throws Exception {
        Emulator.command(current(), label);
        assertTrue(Emulator.waitFor(() -> current() == SplashScreen.instance));
    }

    private static int stored() throws Exception {
        // The setting is stored as an int in the first record of PTKMOD1.
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        int value = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        store.closeRecordStore();
        return value;
    }

    @Test
    public void leftSoftKeyOpensTheSettingsFormWhoseSaveStoresTheTypedValueAndCancelKeepsIt() throws Exception {
        openSettings().setString("12");
        command("L\u01b0u");
        assertEquals(12, stored());
        TextField field = openSettings();
        assertEquals("12", field.getString());
        field.setString(""); // an empty entry keeps the old value
        command("L\u01b0u");
        openSettings().setString("30");
        // "Huỷ" drops the 30, so the stored 12 and the field's text stay.
        command("Hu\u1ef7");
        assertEquals(12, stored());
        assertEquals("12", openSettings().getString());
        // Closing the form leaves the canvas current for the next test.
        command("Hu\u1ef7");
    }

    @Test
    public void detailRowOpensThePanelThatRequestsItsEntryScrollsWithDownAndClosesWithFire() throws Exception {
        select(0);
        // Taking the head first lets a tail past it show that a new answer was noticed.
        int head = Registry.head;
        key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> AppScreen.main.current instanceof Unit));
        Unit unit = (Unit) AppScreen.main.current;
        assertTrue(Emulator.waitFor(() -> Emulator.received(1, (byte) 12)));
        assertTrue(Emulator.waitFor(() -> Registry.tail > head)); // the answer was noticed
        // -805042 is 0xFFF3B74E, so the mask leaves 0xF3B74E. The colour is given as a signed ARGB
        // int.
        assertEquals(-805042 & 0xFFFFFF, pixel(unit.x + 11, unit.y + 17));
        int barX = unit.x + unit.width - 12, barY = unit.y + 70;
        // -7967666 is 0xFF866C4E, so the mask leaves 0x866C4E.
        assertEquals(-7967666 & 0xFFFFFF, pixel(barX, barY));
        for (int i = 0; i < 5; i++) {
            key(Canvas.DOWN);
        }
        // Five downs must move the scroll bar off its first place.
        assertTrue(Emulator.waitFor(() -> pixel(barX, barY) != (-7967666 & 0xFFFFFF)));
        key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> AppScreen.main.current == HomeScreen.instance));
    }

    @Test
    public void taskRowSendsTheStatLinesInTurnRefusesAPressWhileBusyAndShowsTheAnswer() throws Exception {
        select(1);
        // The highlight is disabled once its slide to the row has ended.
        assertTrue(Emulator.waitFor(() -> !HomeScreen.instance.highlight.enabled)); // slid to the row
        assertEquals(0x8A5A2B, pixel(3, HomeScreen.TOP + 30));
        assertEquals(0x102030, pixel(3, HomeScreen.TOP + 2));
        int w = AppScreen.main.width, y = HomeScreen.TOP + 36;
        assertFalse(any(paint(), w - 60, y, 22, 12, 0xFFFFFF)); // nothing sent yet: the node alone
        key(Canvas.FIRE);
        key(Canvas.FIRE); // again within the second the dispatcher is busy: refused
        // The second press within the busy second counts one failure and sends nothing.
        assertTrue(Emulator.waitFor(() -> BaseTask.dispatcher.failure == 1));
        assertTrue(Emulator.waitFor(() -> Emulator.received(2, "S\u1ee9c m\u1ea1nh 15".getBytes(UTF_8))));
        assertTrue(Emulator.waitFor(() -> "ok:S\u1ee9c m\u1ea1nh 15".equals(Session.current.text)));
        assertTrue(Emulator.waitFor(() -> BaseTask.dispatcher.status == 0)); // its CancelTask ended the busy time
        assertTrue(any(paint(), w - 60, y, 22, 12, 0xFFFFFF)); // the composite painter: "1/10" left of the node
        key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Emulator.received(2, "Ch\u00ed m\u1ea1ng 5%".getBytes(UTF_8))));
        // Exactly two type-2 frames came: the refused press added none.
        assertEquals(2, Emulator.server.received.stream().filter(frame -> frame[0] == 2).count());
        // the channel lists the three presses, the refused one in red
        assertTrue(Emulator.waitFor(() -> HomeScreen.instance.channel.size() == 3));
        // The second line of the channel is the refused press, in red.
        assertTrue(any(paint(), 4, HomeScreen.LOG + 13, 96, 13, 0xFF0000));
        assertTrue(Emulator.waitFor(() -> Registry.notice == null)); // the notice goes after 3 s
    }

    /** Whether the w x h area at (x, y) of the image holds a pixel near this colour (text may be smoothed). */
    private static boolean any(Image image, int x, int y, int w, int h, int rgb) {
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) {
                int near = 0, p = pixel(image, i, j);
                // The shifts 0, 8 and 16 take blue, green and red; alpha is ignored.
                for (int shift = 0; shift < 24; shift += 8) {
                    near += Math.abs((p >> shift & 0xFF) - (rgb >> shift & 0xFF)) < 0x40 ? 1 : 0;
                }
                // All three channels must be within 0x3F. 0xC0C0C0 counts as near white, 0xBFBFBF
                // does not.
                if (near == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
}
