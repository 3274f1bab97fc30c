package n.game;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.Press;
import n.com.silvershield.onepiece.GameMidlet;
import n.display.Clock;

/** Job 2: the settings form opened from the canvas. */
public class SetupFormTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("n.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.canvas));
    }

    private static Displayable open() throws Exception {
        Press.command(GameMidlet.canvas, "Cài đặt");
        Display display = Display.getDisplay(GameMidlet.midlet);
        assertTrue(Emulator.waitFor(() -> display.getCurrent() instanceof Form));
        return display.getCurrent();
    }

    @Test
    public void saveWritesTheLevelToRecordOneAndCancelKeepsIt() throws Exception {
        Progress.getInstance().defaultLevel = 7;
        Press.command(open(), "Lưu");
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.canvas));
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        assertEquals(1, store.getNumRecords());
        assertEquals(7, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt());
        store.closeRecordStore();

        Progress.getInstance().defaultLevel = 9;
        SetupForm.loadData();
        assertEquals(7, Progress.getInstance().defaultLevel);
        Progress.getInstance().defaultLevel = 9;
        Press.command(open(), "Huỷ");
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.canvas));
        SetupForm.loadData();
        assertEquals(7, Progress.getInstance().defaultLevel);
    }
}
