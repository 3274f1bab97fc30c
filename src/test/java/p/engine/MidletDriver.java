package p.engine;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import emulator.Emulator;
import p.com.silvershield.onepiece.GameMidlet;
import p.loader.Screen;

/** Starts p's MIDlet at the stand-in and drives it as a user does: keys, taps, commands, typing. */
abstract class MidletDriver {
    static MainCanvas canvas;

    static void start(String... answers) throws Exception {
        // This returns only after the game loop has ticked once.
        Emulator.startWithServer("p.com.silvershield.onepiece.GameMidlet", () -> GameCanvas.tickCount > 0, answers);
        canvas = GameMidlet.canvas;
        // Every test of a subclass starts from home with the canvas current, and nothing opened.
        assertTrue(Emulator.waitFor(() -> canvas.shown == canvas.home && current() == canvas));
    }

    static Displayable current() {
        return Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    static void key(int gameAction) {
        canvas.keyPressed(canvas.getKeyCode(gameAction));
    }

    /** Presses an arrow and waits until the screen has taken it. */
    static void press(int gameAction) throws Exception {
        // UP waits on flag 2 and DOWN on flag 8. Every other action, FIRE included, waits on flag
        // 5, so the flag's clearing shows the loop consumed the key.
        int flag = gameAction == GameCanvas.UP ? 2 : gameAction == GameCanvas.DOWN ? 8 : 5;
        key(gameAction);
        assertTrue(Emulator.waitFor(() -> !GameCanvas.keyPressed[flag]));
    }

    /** Fires the command of that label on the current screen, as its soft key does. */
    static void choose(String label) throws Exception {
        Emulator.command(current(), label);
    }

    /** Opens a row of the home screen with the arrows and fire. */
    static void open(int row) throws Exception {
        // Rows can only be opened from home with nothing open.
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));
        while (canvas.home.selectedIndex != row) {
            int before = canvas.home.selectedIndex;
            // This moves one row per key and waits for each move. The next step is then judged
            // from the new selection, and keys are not sent faster than the loop takes them.
            key(row < before ? GameCanvas.UP : GameCanvas.DOWN);
            assertTrue(Emulator.waitFor(() -> canvas.home.selectedIndex != before));
        }
        key(GameCanvas.FIRE);
        // A row that never opens fails here instead of letting the test go on from the wrong
        // screen.
        assertTrue(Emulator.waitFor(() -> canvas.home.open == row));
    }

    /** Goes home with the right soft key from a screen that has no back of its own. */
    static void back() throws Exception {
        canvas.keyPressed(-7);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));
    }

    static void tap(int x, int y) {
        // Press and release land on one point with no drag between, so screens see a tap, not a
        // pull.
        canvas.pointerPressed(x, y);
        canvas.pointerReleased(x, y);
    }

    static int pixel(int x, int y) {
        return Emulator.pixel(paint(), x, y);
    }

    /** Paints the canvas on the event thread, where it does not meet the loop's own paint. */
    static Image paint() {
        Image image = Image.createImage(Screen.width, Screen.height);
        // The lambda cannot assign a local variable, so the flag lives in a one-element array.
        boolean[] painted = { false };
        Display.getDisplay(GameMidlet.midlet).callSerially(() -> {
            canvas.paint(image.getGraphics());
            painted[0] = true;
        });
        try {
            assertTrue(Emulator.waitFor(() -> painted[0]));
        } catch (InterruptedException e) {
            // paint() declares no checked exception, so the interrupt is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return image;
    }

    static byte[] record(String store) throws Exception {
        // With false, a store that was never written throws RecordStoreNotFoundException instead
        // of being created empty. Record 1 is the first one added.
        RecordStore records = RecordStore.openRecordStore(store, false);
        byte[] record = records.getRecord(1);
        records.closeRecordStore();
        return record;
    }

    static int readInt(byte[] record) throws Exception {
        // This reads the first four bytes as a big-endian int. A record shorter than four bytes
        // throws EOFException.
        return new DataInputStream(new ByteArrayInputStream(record)).readInt();
    }

    /** The bodies of the frames of a type that the stand-in received. */
    static Vector received(int type) {
        Vector frames = new Vector();
        for (byte[] frame : Emulator.server.received) {
            // Byte 0 is the type and the rest is the body. A zero-length frame would throw here.
            if (frame[0] == type) {
                // ISO-8859-1 maps each byte to one char from 0 to 255, so bodies compare byte for
                // byte against strings like "\0\t\0\3Lan".
                frames.addElement(new String(frame, 1, frame.length - 1, java.nio.charset.StandardCharsets.ISO_8859_1));
            }
        }
        return frames;
    }
}
