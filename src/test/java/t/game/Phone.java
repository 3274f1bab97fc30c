package t.game;


import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import emulator.Emulator;
import t.com.silvershield.onepiece.GameMidlet;

/**
 * Drives the MIDlet of t as a user does: keys, soft keys, taps and commands, and looks at its screen.
 */
public final class Phone {
    /** Starts the MIDlet at a stand-in that answers with the files (type=file), and waits for the home screen. */
    public static void start(String... answers) throws Exception {
        // The condition ends the start only when Home is built and is the current screen.
        Emulator.startWithServer("t.com.silvershield.onepiece.GameMidlet", () -> Home.instance != null && Screen.current == Home.instance, answers);
    }

    /** Starts it where resource requests get an image and a started stage gets a text. */
    public static void start() throws Exception {
        // Each "type=file" pair answers frames of types 60 and 40 with the body read from that hex
        // file.
        start("60=stubs/data/t-image.hex", "40=stubs/data/t-stage.hex");
    }

    /** Presses the key of a game action and waits until a screen took it. */
    public static void key(int action) throws Exception {
        GameMidlet.canvas.keyPressed(GameMidlet.canvas.getKeyCode(action));
        // Maps the action to Screen.isKeyDown's index: LEFT 0, UP 1, RIGHT 2, DOWN 3. Any other
        // action, FIRE included, is waited on through Screen.keyEvents[5] until it is cleared.
        int key = action == Canvas.LEFT ? 0 : action == Canvas.UP ? 1 : action == Canvas.RIGHT ? 2 : action == Canvas.DOWN ? 3 : 5;
        Emulator.waitFor(() -> key == 5 ? !Screen.keyEvents[5] : !Screen.isKeyDown(key));
    }

    /** Presses a soft key: -6 left, -7 right. */
    public static void soft(int keyCode) {
        // Does not wait; callers wait on the effect themselves.
        GameMidlet.canvas.keyPressed(keyCode);
    }

    /** Taps the screen and waits until a screen took the tap. */
    public static void tap(int x, int y) throws Exception {
        GameMidlet.canvas.pointerPressed(x, y);
        // Gui.clicked turning false again is the sign that a screen took the tap.
        Emulator.waitFor(() -> !Gui.clicked);
    }

    public static Displayable current() {
        return Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    /** What the canvas paints now. */
    public static Image screen() {
        // Paints into a fresh image of the app's size on the test's thread, so pixels do not
        // depend on what the display last showed.
        Image image = Image.createImage(App.instance.width, App.instance.height);
        GameMidlet.canvas.paint(image.getGraphics());
        return image;
    }

    public static int pixel(Image image, int x, int y) {
        return Emulator.pixel(image, x, y);
    }

    /** Chooses the command of that label on the screen, as its soft key does. */
    public static void command(Displayable screen, String label) throws Exception {
        Emulator.command(screen, label);
    }
}
