package n.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.app.Home;
import n.app.Session;
import n.com.silvershield.onepiece.GameMidlet;
import n.engine.Drive;
import n.gui.Handler;

/** The text input, from the right soft key (the chat prompt) and from a number key on the dialog. */
public class CommandHandlerTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    /**
     * key is -7, the right soft key that opens the chat prompt, or a number key on the dialog.
     */
    private static void enter(int key, String text, String command) throws Exception {
        Drive.soft(key);
        assertTrue(Emulator.waitFor(() -> Drive.current() instanceof TextBox));
        // Menu.busy holds while the text box is shown and is cleared by either command.
        assertTrue(Menu.busy);
        // Prompt.active is set only when the right soft key opened the input.
        assertEquals(key == -7, Prompt.active);
        ((TextBox) Drive.current()).setString(text);
        Drive.command(command);
        assertFalse(Menu.busy);
        assertFalse(Prompt.active);
        // Either command leaves the prompt panel with no items.
        assertEquals(0, Prompt.getPanel().getItems().length());
        assertTrue(Emulator.waitFor(() -> Drive.current() == GameMidlet.canvas));
    }

    @Test
    public void okSetsTheValueAndReturnsCancelKeepsItAndOnTheDialogOkPressesTheFocusedButton() throws Exception {
        enter(-7, "Lan 7", "OK");
        assertEquals("Lan 7", GameMidlet.canvas.input.value);
        enter(-7, "Nami", "OK");
        assertEquals("Nami", GameMidlet.canvas.input.value);
        enter(-7, "Minh", "Cancel");
        assertEquals("Nami", GameMidlet.canvas.input.value);

        Home home = Home.instance;
        Drive.tap(30, 30);
        assertTrue(Emulator.waitFor(() -> home.page == Home.DIALOG));
        // Cancel presses nothing and leaves state 0; OK presses the focused first button, giving
        // 1, and hands it the text.
        enter(Canvas.KEY_NUM1, "Hoa", "Cancel");
        assertEquals(0, Session.current().state);
        enter(Canvas.KEY_NUM1, "Hoa", "OK");
        assertEquals(1, Session.current().state);
        assertEquals("Hoa", ((Handler) home.dialog.container.items.elementAt(0)).opened);
        // Focus moves to the second button; OK with empty text still presses it, giving 2.
        Drive.key(Canvas.RIGHT);
        enter(Canvas.KEY_NUM1, "", "OK");
        assertEquals(2, Session.current().state);
    }
}
