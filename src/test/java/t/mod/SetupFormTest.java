package t.mod;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.com.silvershield.onepiece.GameMidlet;
import t.core.Clock;

public class SetupFormTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("t.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void opensFromTheCanvasSavesTheLevelToRecordOneAndReturnsToTheCanvas() throws Exception {
        Display display = Display.getDisplay(GameMidlet.midlet);
        assertTrue(Emulator.waitFor(() -> display.getCurrent() == GameMidlet.canvas));
        GameMidlet.canvas.commandAction(null, GameMidlet.canvas);
        assertTrue(Emulator.waitFor(() -> display.getCurrent() instanceof javax.microedition.lcdui.Form));

        GameData.getInstance().level = 7;
        java.lang.reflect.Field save = SetupForm.class.getDeclaredField("saveCommand");
        save.setAccessible(true);
        SetupForm.getInstance().commandAction((Command) save.get(SetupForm.getInstance()), display.getCurrent());
        assertTrue(Emulator.waitFor(() -> display.getCurrent() == GameMidlet.canvas));
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        assertEquals(7, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt());
        store.closeRecordStore();

        GameData.getInstance().level = 2;
        SetupForm.loadData();
        assertEquals(7, GameData.getInstance().level);
    }

    @Test
    public void cancelKeepsTheRecordAndReturnsToTheCanvas() throws Exception {
        Display display = Display.getDisplay(GameMidlet.midlet);
        GameData.getInstance().level = 4;
        SetupForm.saveData();
        SetupForm.getInstance().show();
        assertTrue(Emulator.waitFor(() -> display.getCurrent() instanceof javax.microedition.lcdui.Form));
        GameData.getInstance().level = 9;
        SetupForm.getInstance().commandAction(new Command("Huỷ", Command.CANCEL, 1), display.getCurrent());
        assertTrue(Emulator.waitFor(() -> display.getCurrent() == GameMidlet.canvas));
        SetupForm.loadData();
        assertEquals(4, GameData.getInstance().level);
    }
}
