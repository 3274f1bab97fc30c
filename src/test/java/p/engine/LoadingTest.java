package p.engine;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import p.game.HomeScreen;
import p.levels.LevelTable;
import p.loader.Engine;
import p.loader.ImageLoader;
import p.save.RecordTable;

public class LoadingTest extends MidletDriver {
    @BeforeClass
    public static void startAtTheStandIn() throws Exception {
        // a list that runs one second
        File entries = File.createTempFile("p-entries", ".hex");
        entries.deleteOnExit();
        // The match takes both newlines, so only a whole line reading "00 7d 02" changes. If no
        // line matches, replace leaves the text as it is and the list keeps its usual time.
        Files.write(entries.toPath(), new String(Files.readAllBytes(Paths.get("stubs/data/p-entries.hex")), "UTF-8")
                .replace("\n00 7d 02\n", "\n00 01 02\n").getBytes("UTF-8"));
        // Frames of type 2 are answered from this shortened copy instead of the stock file.
        start("2=" + entries.getPath());
    }

    @Test
    public void loadingGoesThroughItsPhasesToHomeStoresTheVersionAndReadsTheTables() throws Exception {
        assertEquals(0, ImageLoader.phase);
        assertEquals(1, Engine.counter);
        // This is the writeUTF layout: a two-byte length of 5, then the five bytes of "1.2.9".
        assertArrayEquals(new byte[] { 0, 5, '1', '.', '2', '.', '9' }, record("Main_Load_Image_Android_OK"));
        assertEquals(0x5BC7FF, pixel(3, 3)); // the splash's two colours under home
        assertEquals(0xFFD37B, pixel(3, 200));
        assertEquals(0xB62222, pixel(9, 3)); // the first row, selected
        assertEquals(0xD8BA89, pixel(12, 6));
        assertEquals(3, LevelTable.count());
        assertArrayEquals(new short[][] { { 1, 300, 90 }, { 2, 800, 70 } }, RecordTable.records[0].values);
        assertArrayEquals(new byte[] { 0, 3 }, record("VerdataUpgradeSave"));
    }

    @Test
    public void theListAsksAgainWhenItsTimeIsUp() throws Exception {
        open(HomeScreen.LIST);
        // Three asks only come once the shortened time has run out at least twice after the list
        // opened.
        assertTrue(Emulator.waitFor(() -> received(2).size() >= 3)); // each second, with no key pressed
        back();
    }
}
