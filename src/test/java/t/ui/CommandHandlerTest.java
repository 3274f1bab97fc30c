package t.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.com.silvershield.onepiece.GameMidlet;
import t.game.Home;
import t.game.Phone;

public class CommandHandlerTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    static TextBox open() throws Exception {
        Phone.soft(-7);
        assertTrue(Emulator.waitFor(() -> Phone.current() instanceof TextBox));
        return (TextBox) Phone.current();
    }

    @Test
    public void theRightSoftKeyOpensTheNameBoxWhoseOkSetsTheHomePanelAndCancelSavesNothing() throws Exception {
        TextBox box = open();
        assertEquals("Tên", box.getTitle());
        box.setString("Minh");
        Phone.command(box, "OK");
        assertTrue(Emulator.waitFor(() -> Phone.current() == GameMidlet.canvas));
        assertEquals("Minh", Home.instance.panel.label);

        box = open();
        // The box opens with the name last accepted by OK.
        assertEquals("Minh", box.getString());
        box.setString("Lan");
        Phone.command(box, "Cancel");
        assertTrue(Emulator.waitFor(() -> Phone.current() == GameMidlet.canvas));
        assertEquals("Minh", Home.instance.panel.label);
        // The box shows the kept name again, so text typed before Cancel was dropped.
        assertEquals("Minh", open().getString());
    }
}
