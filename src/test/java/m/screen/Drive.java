package m.screen;

import static org.junit.Assert.assertTrue;


import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import emulator.Emulator;
import m.com.silvershield.onepiece.GameMidlet;
import m.net.NetworkConnection;
import m.ui.Game;
import m.ui.HomeView;
import m.ui.Input;
import m.ui.Screen;

/** Drives m's MIDlet as a user does: keys, soft keys, taps, the commands of the screen shown. */
public final class Drive {
    /** Starts the MIDlet at a stand-in that answers the lists and the level table from stubs/data. */
    public static void start() throws Exception {
        // The lambda is the readiness condition, a first tick and the home view. Frame types 2, 3
        // and 76 are answered from the hex files.
        Emulator.startWithServer("m.com.silvershield.onepiece.GameMidlet", () -> Game.ticks > 0 && HomeView.instance != null,
                "2=stubs/data/m-players.hex", "3=stubs/data/m-items.hex", "76=stubs/data/m-levels.hex");
        // Every test starts only once the session is encrypted.
        assertTrue(Emulator.waitFor(() -> NetworkConnection.getShared().encrypted)); // the -27 key came
    }

    public static Displayable current() {
        return Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    /** Presses a game key (Canvas.UP...) until the screen took it, then lets it go. */
    public static void key(int action) throws Exception {
        // This is the index into Input.keys: LEFT 0, UP 1, RIGHT 2, DOWN 3, and any other action,
        // such as FIRE, 5.
        int index = action == Canvas.LEFT ? 0 : action == Canvas.UP ? 1 : action == Canvas.RIGHT ? 2 : action == Canvas.DOWN ? 3 : 5;
        int code = GameMidlet.canvas.getKeyCode(action);
        GameMidlet.canvas.keyPressed(code);
        // The key is released only after the loop has cleared its flag, so each call is exactly
        // one handled press.
        assertTrue(Emulator.waitFor(() -> !Input.keys[index]));
        GameMidlet.canvas.keyReleased(code);
    }

    /** The left (-6) or right (-7) soft key. */
    public static void soft(int code) {
        GameMidlet.canvas.keyPressed(code);
        GameMidlet.canvas.keyReleased(code);
    }

    public static void tap(int x, int y) throws Exception {
        GameMidlet.canvas.pointerPressed(x, y);
        GameMidlet.canvas.pointerReleased(x, y);
        // Like a key, a tap counts as handled only once the loop has cleared Input.tapped.
        assertTrue(Emulator.waitFor(() -> !Input.tapped));
    }

    /** Runs the command of this label on the screen shown, as its soft key would. */
    public static void command(String label) throws Exception {
        Emulator.command(current(), label);
    }

    /** Waits for the canvas to come back after a form or a text box. */
    public static void backOnCanvas() throws Exception {
        assertTrue(Emulator.waitFor(() -> current() == GameMidlet.canvas));
    }

    /** The canvas as it paints now, painted between its own paints (they share its painter). */
    public static Image shot() {
        Image image = Image.createImage(Screen.width, Screen.height);
        boolean[] done = { false };
        // callSerially runs this paint on the display thread, between the canvas's own paints,
        // because they share one painter.
        Display.getDisplay(GameMidlet.midlet).callSerially(() -> {
            GameMidlet.canvas.paint(image.getGraphics());
            done[0] = true;
        });
        try {
            assertTrue(Emulator.waitFor(() -> done[0]));
        } catch (InterruptedException e) {
            // The exception is rethrown unchecked so that shot() and pixel() can be called inside
            // waitFor lambdas.
            throw new IllegalStateException(e);
        }
        return image;
    }

    /** The colour of one pixel of the canvas as it paints now. */
    public static int pixel(int x, int y) {
        return Emulator.pixel(shot(), x, y);
    }

    /** True once the stand-in received a frame of this type with this body. */
    public static boolean received(int type, int... body) {
        byte[] bytes = new byte[body.length];
        for (int i = 0; i < body.length; i++) {
            // Body values are written as ints and cut to bytes, so values such as 0xFF need no
            // cast at the call site.
            bytes[i] = (byte) body[i];
        }
        return Emulator.received(type, bytes);
    }

    /** Opens the home row: up to the top, down to it, FIRE. */
    public static void open(int row) throws Exception {
        HomeView home = HomeView.instance;
        // The selection moves up or down, whichever way the row lies.
        while (home.selectedIndex > row) {
            key(Canvas.UP);
        }
        while (home.selectedIndex < row) {
            key(Canvas.DOWN);
        }
        key(Canvas.FIRE);
        // Leaving home is the sign that the row opened.
        assertTrue(Emulator.waitFor(() -> !home.atHome()));
    }

    /** The right soft key in a window: back home. */
    public static void back() throws Exception {
        soft(-7);
        assertTrue(Emulator.waitFor(() -> HomeView.instance.atHome()));
    }
}
