package l.game;

import static org.junit.Assert.assertTrue;


import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import emulator.Emulator;

import l.app.ImageState;
import l.com.silvershield.onepiece.GameMidlet;
import l.util.Clock;

/** What a user does to the running MIDlet of l: keys, taps and commands on the current screen. */
final class Phone {
    /** Starts the MIDlet with the stand-in answering images and the item list, and waits out loading. */
    static void start() throws Exception {
        // Packet types 60 and 61 are answered from these hex files. Loading is over once the clock
        // ticks and the image mode returns to 0.
        Emulator.startWithServer("l.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0 && ImageState.mode == 0,
                "60=stubs/data/l-image.hex", "61=stubs/data/l-items.hex");
        // Returns only when the main menu is the current screen.
        assertTrue(Emulator.waitFor(() -> current() == MainMenu.instance));
    }

    static Displayable current() {
        return Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    /** Lets the loop run two frames. */
    static void frames() throws Exception {
        int ticks = Clock.ticks;
        // Three ticks must pass, so any work queued by an input has run.
        Emulator.waitFor(() -> Clock.ticks > ticks + 2);
    }

    static void key(int code) throws Exception {
        // Calls the canvas handler directly rather than through the platform's event queue.
        MainMenu.instance.keyPressed(code);
        frames();
    }

    static int action(int gameAction) {
        return MainMenu.instance.getKeyCode(gameAction);
    }

    static void tap(int x, int y) throws Exception {
        MainMenu.instance.pointerPressed(x, y);
        // The press and release fall on the same point, so no drag is seen.
        MainMenu.instance.pointerReleased(x, y);
        frames();
    }

    /** Picks the command of that label on the current screen, as its soft key does. */
    static void press(String label) throws Exception {
        Emulator.command(current(), label);
    }

    /** The main menu as it paints now. */
    static Image screen() {
        Image image = Image.createImage(Screen.width, Screen.height);
        // Paints into an image of screen size, so pixels can be read without the display.
        MainMenu.instance.paint(image.getGraphics());
        return image;
    }

    static int pixel(Image image, int x, int y) {
        return Emulator.pixel(image, x, y);
    }
}
