package s.core;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.StandIn;
import s.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Config;
import s.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.TimerCancelTask;
import s.binding.Holder;
import s.binding.Link;
import s.binding.Result;
import s.common.CancelTask;
import s.model.Slot;
import s.model.Tables;
import s.render.TileTable;
import s.ui.ElementList;
import s.ui.Font;
import s.ui.GameCanvas;

public class DataTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("s.com.silvershield.onepiece.GameMidlet", () -> GameCanvas.gameTick > 0);
        // the MIDlet's own first connection must be over before a failure code is checked
        StandIn.connect();
    }

    @Test
    public void readsTheUpgradeTableAndKeepsItsVersionUnderVerdataUpgradeSave() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.write(new byte[1 + 2 + 1 + 4 + 4 + 2 + 2]);
        out.writeByte(1);
        out.writeByte(7);
        out.writeByte(2);
        out.writeShort(300);
        out.writeShort(12);
        UpgradeSave.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), true);
        assertArrayEquals(new short[] { 2, 300, 7 }, Store.upgrades[0].entries[0]);
        assertEquals(12, Connection.version);
        assertArrayEquals(new byte[] { 0, 12 }, RecordStore.openRecordStore("VerdataUpgradeSave", false).getRecord(1));

        UpgradeSave.read(null, true);
        assertEquals(12, Connection.getInstance().failure);
    }

    @Test
    public void theRecordsShowTheirTextAndTheHolderKeepsATokenOrALink() {
        Tables.entries = new Tables.Row[] { new Tables.Row("Sức mạnh", 1) };
        assertEquals("Sức mạnh 15%", new Slot(0, 15, (byte) 0, (byte) 0).getText());
        assertEquals("Vàng", new Slot(3, "Vàng", (byte) 0, (byte) 0).getText());

        Config config = new Config("a", "một dòng chữ rất dài để tràn ra ngoài ô ở đây", 0, 1, (short) 0, (byte) 0);
        assertEquals(Font.current.getWidth(config.caption) - (Math.min(260, Display.width) - 130) + 30, config.offset);
        assertEquals("jj", Codes.names[8]);

        Holder holder = new Holder();
        Result.results.put(new Short((short) 5), new Result((byte) 2, 77));
        Link link = new Link((short) 5);
        holder.setLink(link, (short) 3);
        assertEquals(1, holder.sign());
        assertEquals(77, link.offset);
        assertEquals(46, link.first);

        ElementList list = new ElementList();
        list.add("b");
        list.addFirst("a");
        assertNull(list.get(2));
        list.removeAt(5);
        assertEquals("a", list.get(0));
    }

    @Test
    public void theLevelTableReadsAtMost600RowsAndStopsAtAShortStream() throws Exception {
        TileTable.loadRows(new byte[] { 2, (byte) 188, (byte) 200, 0, 1, 0, 2, 0, 3, (byte) 0xFF, (byte) 0xFC, 7 });
        Field field = TileTable.class.getDeclaredField("rows");
        field.setAccessible(true);
        int[][] rows = (int[][]) field.get(null);
        assertEquals(600, rows.length);
        assertArrayEquals(new int[] { 200, 1, 2, 3, -4 }, rows[0]);
        assertNull(rows[2]);
        TileTable.loadRows(new byte[] { (byte) 0xFF, (byte) 0xFF }); // a negative count loads nothing
        assertSame(rows, field.get(null));
    }

    private static TimerTask task(Class type, Timer timer) throws Exception {
        Constructor constructor = type.getDeclaredConstructor(Timer.class);
        constructor.setAccessible(true);
        return (TimerTask) constructor.newInstance(timer);
    }

    @Test
    public void theOneShotTimerTasksRunOnceAndCancelTheirTimer() throws Exception {
        Timer timer = new Timer();
        timer.schedule(new Ticker(timer), 10);
        Timer other = new Timer();
        other.schedule(new CancelTimerTask(other), 10);
        Timer third = new Timer();
        third.schedule(task(TimerCancelTask.class, third), 10);
        Timer shutdown = new Timer();
        shutdown.schedule(task(CancelTask.class, shutdown), 10);
        assertTrue(Emulator.waitFor(() -> Tasks.performed == 1 && TimeoutHandler.timeouts == 2));
        // the shutdown timer is cancelled once its task ran: it refuses new tasks
        assertTrue(Emulator.waitFor(() -> {
            try {
                shutdown.schedule(new Ticker(shutdown), 60000);
                return false;
            } catch (IllegalStateException e) {
                return true;
            }
        }));
    }
}
