package r.mod;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.com.silvershield.onepiece.GameMidlet;
import r.time.Clock;

public class SettingsScreenTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("r.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    private static void choose(String command) throws Exception {
        GameMidlet.canvas.commandAction(null, GameMidlet.canvas);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() instanceof Form));
        Field f = SettingsScreen.class.getDeclaredField(command);
        f.setAccessible(true);
        SettingsScreen.getInstance().commandAction((Command) f.get(SettingsScreen.getInstance()), null);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.canvas));
    }

    @Test
    public void saveWritesRecordOneAndReadsItBackCancelKeepsIt() throws Exception {
        for (int option : new int[] { 7, 9 }) { // addRecord on the empty store, then setRecord
            ModConfig.getInstance().option = option;
            choose("saveCommand");
            ModConfig.getInstance().option = 0;
            SettingsScreen.loadData();
            assertEquals(option, ModConfig.getInstance().option);
        }
        ModConfig.getInstance().option = 3;
        choose("cancelCommand");
        SettingsScreen.loadData();
        assertEquals(9, ModConfig.getInstance().option);
    }
}
