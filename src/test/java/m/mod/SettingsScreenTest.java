package m.mod;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.com.silvershield.onepiece.GameMidlet;
import m.ui.Game;

public class SettingsScreenTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("m.com.silvershield.onepiece.GameMidlet", () -> Game.ticks > 0);
    }

    private static Command command(String name) throws Exception {
        Field f = SettingsScreen.class.getDeclaredField(name);
        f.setAccessible(true);
        return (Command) f.get(SettingsScreen.getInstance());
    }

    private static void opensFromTheCanvasAndRuns(Command command) throws Exception {
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.canvas));
        GameMidlet.canvas.commandAction(null, GameMidlet.canvas);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() instanceof Form));
        SettingsScreen.getInstance().commandAction(command, null);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.canvas));
    }

    @Test
    public void saveWritesTheValueToRecordOneReadsItBackAndCancelKeepsIt() throws Exception {
        for (int value : new int[] { 7, 9 }) { // addRecord on the empty store, then setRecord
            ModSettings.getInstance().settingValue = value;
            opensFromTheCanvasAndRuns(command("saveCommand"));
            RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
            assertEquals(1, store.getNumRecords());
            assertEquals(value, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt());
            store.closeRecordStore();
        }
        ModSettings.getInstance().settingValue = 3;
        opensFromTheCanvasAndRuns(command("cancelCommand"));
        assertEquals(3, ModSettings.getInstance().settingValue);
        SettingsScreen.loadData();
        assertEquals(9, ModSettings.getInstance().settingValue);
    }
}
