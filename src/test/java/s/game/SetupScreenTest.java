package s.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.com.silvershield.onepiece.GameMidlet;
import s.ui.GameCanvas;
import s.ui.MainCanvas;

public class SetupScreenTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("s.com.silvershield.onepiece.GameMidlet", () -> GameCanvas.gameTick > 0);
        assertTrue(Emulator.waitFor(() -> current() == GameMidlet.canvas));
    }

    private static Displayable current() {
        return Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    private static Command command(Class<?> owner, Object of, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return (Command) field.get(of);
    }

    private static Form openFromTheCanvas() throws Exception {
        GameMidlet.canvas.commandAction(command(MainCanvas.class, GameMidlet.canvas, "settings"), GameMidlet.canvas);
        assertTrue(Emulator.waitFor(() -> current() instanceof Form));
        return (Form) current();
    }

    private static int record() throws Exception {
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        int value = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        store.closeRecordStore();
        return value;
    }

    @Test
    public void saveWritesTheValueToRecordOneReadsItBackAndReturnsToTheCanvas() throws Exception {
        Form form = openFromTheCanvas();
        ModSettings.getInstance().value = 42;
        SetupScreen.getInstance().commandAction(command(SetupScreen.class, SetupScreen.getInstance(), "saveCommand"), form);
        assertEquals(42, record());
        assertEquals(42, ModSettings.getInstance().value);
        assertTrue(Emulator.waitFor(() -> current() == GameMidlet.canvas));

        form = openFromTheCanvas();
        ModSettings.getInstance().value = 7;
        SetupScreen.getInstance().commandAction(command(SetupScreen.class, SetupScreen.getInstance(), "cancelCommand"), form);
        assertEquals(42, record());
        assertTrue(Emulator.waitFor(() -> current() == GameMidlet.canvas));
        assertTrue(GameMidlet.canvas.isShown());
    }
}
