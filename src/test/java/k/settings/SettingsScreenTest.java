package k.settings;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import k.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.timeline;
import k.com.silvershield.onepiece.GameMidlet;

public class SettingsScreenTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("k.com.silvershield.onepiece.GameMidlet", () -> timeline.frame > 0);
    }

    private static Object field(String name) throws Exception {
        Field f = SettingsScreen.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(SettingsScreen.getInstance());
    }

    private static void opensFromTheCanvas() throws Exception {
        GameMidlet.mainCanvas.commandAction(null, GameMidlet.mainCanvas);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() instanceof Form));
    }

    private static void backOnTheCanvas() throws Exception {
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.mainCanvas));
    }

    @Test
    public void saveWritesTheLevelToRecordOneAndReturnsToTheCanvas() throws Exception {
        SettingsScreen screen = SettingsScreen.getInstance();
        Command save = (Command) field("saveCommand");
        for (int level : new int[] { 7, 9 }) { // addRecord on the empty store, then setRecord
            opensFromTheCanvas();
            ModConfig.getInstance().defaultLevel = level;
            screen.commandAction(save, null);
            backOnTheCanvas();
            RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
            assertEquals(1, store.getNumRecords());
            assertEquals(level, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt());
            store.closeRecordStore();
        }
        ModConfig.getInstance().defaultLevel = 0;
        SettingsScreen.loadData();
        assertEquals(9, ModConfig.getInstance().defaultLevel);
    }

    @Test
    public void cancelReturnsToTheCanvasWithoutSaving() throws Exception {
        opensFromTheCanvas();
        int before = ModConfig.getInstance().defaultLevel;
        ModConfig.getInstance().defaultLevel = before + 5;
        SettingsScreen.getInstance().commandAction((Command) field("cancelCommand"), null);
        backOnTheCanvas();
        SettingsScreen.loadData();
        assertNotEquals(before + 5, ModConfig.getInstance().defaultLevel);
    }
}
