package s.core;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Timer;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.StandIn;
import s.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Config;
import s.binding.Holder;
import s.binding.Link;
import s.binding.Result;
import s.model.Slot;
import s.model.Tables;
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
    public void theOneShotTimerTasksRunOnceAndCancelTheirTimer() throws Exception {
        Timer timer = new Timer();
        timer.schedule(new Ticker(timer), 10);
        Timer other = new Timer();
        other.schedule(new CancelTimerTask(other), 10);
        assertTrue(Emulator.waitFor(() -> Tasks.performed == 1 && TimeoutHandler.timeouts == 1));
    }
}
