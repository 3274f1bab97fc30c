package n.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.com.silvershield.onepiece.GameMidlet;
import n.engine.Drive;

/** Job 3: the text input from the right soft key. */
public class CommandHandlerTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    private static void enter(String text, String command) throws Exception {
        Drive.soft(-7);
        assertTrue(Emulator.waitFor(() -> Drive.current() instanceof TextBox));
        assertTrue(Menu.busy);
        ((TextBox) Drive.current()).setString(text);
        Drive.command(command);
        assertFalse(Menu.busy);
        assertTrue(Emulator.waitFor(() -> Drive.current() == GameMidlet.canvas));
    }

    @Test
    public void okSetsTheValueAndReturnsCancelKeepsItAndOkEmptiesAnActivePrompt() throws Exception {
        enter("Lan 7", "OK");
        assertEquals("Lan 7", GameMidlet.canvas.input.value);
        enter("Nami", "OK");
        assertEquals("Nami", GameMidlet.canvas.input.value);
        Prompt.active = true;
        enter("Minh", "Cancel");
        assertFalse(Prompt.active);
        assertEquals("Nami", GameMidlet.canvas.input.value);

        Prompt.active = true;
        Prompt.getPanel().getItems().append("xin chào");
        enter("Hoa", "OK");
        assertEquals(0, Prompt.getPanel().getItems().length());
        assertFalse(Prompt.active);
    }
}
