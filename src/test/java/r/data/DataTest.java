package r.data;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.Keys;
import r.binding.Assigner;
import r.binding.Sink;
import r.core.Game;
import r.core.Viewport;
import r.engine.MainCanvas;
import r.mod.SettingsScreen;
import r.model.Chain;
import r.model.ChainTarget;
import r.pool.Pool;
import r.symbol.Symbol;
import r.ui.GameFont;
import r.ui.TextLine;
import r.widget.Source;

public class DataTest {
    @BeforeClass
    public static void start() throws Exception {
        Keys.start();
    }

    /**
     * Opens the settings form with the left soft key and types the level into its second item. It
     * then fires the private save command directly and waits for the canvas to return.
     */
    private static void setLevel(String level) throws Exception {
        Keys.press(-6);
        assertTrue(Emulator.waitFor(() -> Keys.current() instanceof Form));
        ((TextField) ((Form) Keys.current()).get(1)).setString(level);
        java.lang.reflect.Field save = SettingsScreen.class.getDeclaredField("saveCommand");
        save.setAccessible(true);
        SettingsScreen.getInstance().commandAction((javax.microedition.lcdui.Command) save.get(SettingsScreen.getInstance()), null);
        assertTrue(Emulator.waitFor(() -> Keys.current() == MainCanvas.instance));
    }

    private static String row(int index) throws Exception {
        return Game.instance.rows[index].label;
    }

    @Test
    public void theLevelRowOfTheSetLevelIsShown() throws Exception {
        // This expects no level to have been saved yet by an earlier test in the class.
        assertEquals("LevelTable Cấp 0: 0 5 0 50 0", row(3));
        setLevel("2");
        assertTrue(Emulator.waitFor(() -> "LevelTable Cấp 2: 2 5 250 70 0".equals(Game.instance.rows[3].label)));
        setLevel("9"); // a level the table has no row for
        assertTrue(Emulator.waitFor(() -> "LevelTable Cấp 9: -".equals(Game.instance.rows[3].label)));
    }

    @Test
    public void theUpgradeTableFillsTheSlotsSavesItsVersionAndIsAskedForByThatVersion() throws Exception {
        assertEquals("VerdataUpgradeSave 0 (0)", row(2));
        Keys.loadTable();
        assertTrue(Emulator.waitFor(() -> "VerdataUpgradeSave 2 (2)".equals(Game.instance.rows[2].label)));
        RecordStore store = RecordStore.openRecordStore("VerdataUpgradeSave", false);
        // The first record begins with the saved version as a short, 2 once the table has loaded.
        assertEquals(2, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readShort());
        store.closeRecordStore();
        assertEquals(5, Game.instance.items.slots.length);
        assertEquals(12, Game.instance.item().info.lines.size());
        assertEquals("Cấp 1: 1 100 1", ((TextLine) Game.instance.item().info.lines.get(0)).text);
        assertTrue(Emulator.waitFor(() -> Game.instance.glyphs[0].mode == 5)); // an item with upgrade rows steps in mode 5
        assertNull(Game.instance.glyphs[2]); // two entries: the other slots stay empty
        Keys.open(2); // asked again: with the saved version
        assertTrue(Emulator.waitFor(() -> Emulator.server.received.size() == 2));
        assertArrayEquals(new byte[] { -39, 0, 2 }, Emulator.server.received.get(1));
    }

    @Test
    public void rulesOfTheReadersAndEntries() {
        // A two-byte stream records failure 12 and leaves the entries unset; a null stream records
        // the same failure.
        TableLoader.load(new DataInputStream(new ByteArrayInputStream(new byte[] { 1, 0 })), true);
        assertEquals(12, Log.instance().lastFailure);
        assertNull(Registry.entries);
        TableLoader.load(null, true);
        assertEquals(12, Log.instance().lastFailure);
        assertNull(new Pool(6).slots);
        ChainTarget target = new ChainTarget();
        new Chain((short) 1, (short) -1, "t", (byte) 103).apply(target, 4, 5, 6);
        assertEquals(0, target.offset);
        assertEquals(5, target.mode);
        Assigner assigner = new Assigner();
        // The rank is -1 with nothing assigned, 0 after a Source and 1 after a keyed Sink.
        assertEquals(-1, assigner.rank());
        assigner.assign(new Source());
        assertEquals(0, assigner.rank());
        Sink sink = new Sink("key");
        assigner.assign(sink, (short) 3);
        assertEquals(1, assigner.rank());
        assigner.assign(sink, (short) 3); // the second find of the key re-initialises the sink
        assertEquals(46, sink.code);
        String label = "a label far too long to fit on any screen of this phone";
        // The room is min(260, width) minus 130, and the offset is the overflow past it plus 30.
        // With a 240 wide screen the room is 110, so a 300 wide label gives 300 - 110 + 30 = 220.
        int room = Math.min(260, Viewport.width) - 130;
        assertEquals(GameFont.normal.stringWidth(label) - room + 30, new r.app.Settings("n", label, 1, 1, (short) 0, (byte) 0).offset);
        assertEquals(-100, Symbol.LOW_MIN);
    }
}
