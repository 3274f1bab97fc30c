package r.data;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.binding.Assigner;
import r.binding.Sink;
import r.core.BaseStep;
import r.core.StepAction;
import r.core.StepEvent;
import r.core.Viewport;
import r.game.LevelTable;
import r.game.SpriteCache;
import r.graphics.GraphicsWrapper;
import r.model.Chain;
import r.model.ChainTarget;
import r.model.Status;
import r.pool.Pool;
import r.symbol.Symbol;
import r.symbol.Vocab;
import r.time.Clock;
import r.ui.GameFont;
import r.widget.Source;

public class DataTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("r.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    private static DataInputStream stream(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new DataInputStream(new ByteArrayInputStream(data));
    }

    @Test
    public void levelTableLoadsRowsAndDrawsById() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(2);
        out.write(new byte[] { (byte) 200, 0, 1, 0, 2, 0, 3, (byte) 255, (byte) 252, 7, 0, 5, 0, 6, 0, 7, 0, 8 });
        LevelTable.load(bytes.toByteArray());
        Field levels = LevelTable.class.getDeclaredField("levels");
        levels.setAccessible(true);
        assertArrayEquals(new int[][] { { 200, 1, 2, 3, -4 }, { 7, 5, 6, 7, 8 } }, (int[][]) levels.get(null));
        GraphicsWrapper g = new GraphicsWrapper();
        g.graphics = Image.createImage(Viewport.width, Viewport.height).getGraphics();
        LevelTable.apply(g, 5, 10, 10, 0, 20);
        assertEquals(4, SpriteCache.get((short) 5, SpriteCache.DEFAULT_GROUP, (short) 10000).width);
    }

    @Test
    public void tableLoaderReadsEntriesAndSavesTheVersion() throws Exception {
        TableLoader.load(null, true);
        assertEquals(12, Log.instance().lastFailure);
        TableLoader.load(stream(1, /* header */ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                /* rows */ 2, 3, 4, 0, 9, -1, -2, -1, -1, /* version */ 0, 42), true);
        assertEquals(1, Registry.entries.length);
        assertArrayEquals(new short[][] { { 4, 9, 3 }, { -2, -1, -1 } }, Registry.entries[0].table);
        RecordStore store = RecordStore.openRecordStore("VerdataUpgradeSave", false);
        assertEquals(42, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readShort());
        store.closeRecordStore();
    }

    @Test
    public void symbolsAndOptionEntriesMakeTheirLabels() {
        assertEquals("Speed", new Symbol(3, "Speed", (byte) 0, (byte) 0).label());
        Vocab.entries = new Vocab[] { new Vocab("Attack", (byte) 0) };
        assertEquals("Attack 12", new Symbol(0, 12, (byte) 0, (byte) 0).label());
        assertEquals(-100, Symbol.LOW_MIN);

        String label = "a label far too long to fit on any screen of this phone";
        int room = Math.min(260, Viewport.width) - 130;
        assertEquals(GameFont.normal.stringWidth(label) - room + 30, new r.app.Settings("n", label, 1, 1, (short) 0, (byte) 0).offset);
        assertTrue(new r.app.Settings("n", "ab", 1, 1, (short) 0, (byte) 0).offset <= 0);
        assertEquals("jj", r.core.Settings.names[8]);
    }

    @Test
    public void assignerRanksItsSourceOrSink() {
        Assigner assigner = new Assigner();
        assertEquals(-1, assigner.rank());
        assigner.assign(new Source());
        assertEquals(0, assigner.rank());
        Sink sink = new Sink("gold");
        assigner.assign(sink, (short) 3);
        assertEquals(1, assigner.rank());
        assertEquals("gold", sink.tag);
        assertEquals(0, sink.code);
        assigner.assign(sink, (short) 3); // the second find of the key re-initialises the sink
        assertEquals(46, sink.code);
    }

    @Test
    public void poolsChainsAndKindFiveEntries() {
        int[] sizes = { 5, 20, 15, 24, 2, 2 };
        for (int kind = 0; kind < 6; kind++) {
            assertEquals(sizes[kind], new Pool(kind).slots.length);
        }
        assertNull(new Pool(6).slots);

        ChainTarget target = new ChainTarget();
        new Chain((short) 1, (short) -1, "t", (byte) 103).apply(target, 4, 5, 6);
        assertEquals(0, target.offset);
        assertEquals(5, target.mode);
        Chain chain = new Chain((short) 1, (short) 9, "t", (byte) 1);
        chain.apply(target, 4, 5, 6);
        assertEquals(9, target.offset);
        assertEquals(0, target.mode);
        assertEquals(Status.IDLE, chain.create((byte) 0).status);
        chain.subState = 1;
        assertEquals(Status.ACTIVE, chain.create((byte) 0).status);

        StepAction action = new StepAction((short) 77, "Go");
        assertEquals(5, action.kind);
        assertEquals(2, action.priority);
        action.dispatch("go", (byte) 1, (byte) 2);
        assertEquals("go", ((StepEvent) BaseStep.registry.events.lastElement()).name);
        assertEquals("6000_77", action.resolve().label);
        assertSame(action.resolve(), action.resolve());
    }
}
