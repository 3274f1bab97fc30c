package l.ui;

import java.io.DataInputStream;
import java.util.Timer;
import java.util.Vector;

import l.app.Game;
import l.net.PacketCodec;
import l.token.Token;

/**
 * The items the player holds, as the server lists them (frame LIST); applySelected applies the item
 * in the selected slot: it asks the server (frame USE, the item's name), and the game is busy until
 * the answer comes or a one-shot timer gives up after 5 s.
 */
public final class Inventory {
    public static final byte LIST = 61;
    public static final byte USE = 62;
    public static final Vector items = new Vector();
    public int selected;
    public ItemData applied;
    public Timer timeout;

    public static int count() {
        return items.size();
    }

    public static Object get(int slot) {
        return items.elementAt(slot);
    }

    /**
     * Reads the list: [u8 count], then per item [int owner][UTF name][short level][short icon]
     * [u8 stat][short stat value][short durability][short max][u8 rarity][short seconds it lasts].
     * The description is the item's stat line. A list that does not read leaves the items as they
     * were.
     */
    public static void load(DataInputStream in) {
        Vector read = new Vector();
        try {
            // The count is unsigned, so at most 255 items are read; a count of 0 reads none and
            // empties the list.
            for (int i = in.readUnsignedByte(); i > 0; i--) {
                ItemData item = new ItemData();
                item.ownerId = in.readInt();
                item.name = in.readUTF();
                item.level = in.readShort();
                item.icon = in.readShort();
                // Java evaluates arguments left to right, so the stat id is read before its value,
                // matching the stream order.
                item.description = new Token(in.readUnsignedByte(), in.readShort(), (byte) 0, (byte) 0).describe();
                item.durability = in.readShort();
                item.maxDurability = in.readShort();
                item.rarity = in.readUnsignedByte();
                item.duration = in.readShort();
                read.addElement(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Items are replaced only after the whole list has read, so a list that fails never leaves
        // a half-filled inventory.
        items.removeAllElements();
        for (int i = 0; i < read.size(); i++) {
            items.addElement(read.elementAt(i));
        }
    }

    public final void applySelected() {
        // A slot past the end sends nothing and leaves busy as it was.
        if (selected >= count()) {
            return;
        }
        applied = (ItemData) get(selected);
        // Busy is set before the request goes out, so the game waits from the moment of asking
        // until the answer or the timeout.
        Game.busy = true;
        timeout = new Timer();
        timeout.schedule(new TimerCancelTask(timeout), 5000);
        try {
            // If the name cannot be encoded nothing is sent, but busy stays set until the timeout
            // clears it.
            PacketCodec.instance.post(USE, applied.name.getBytes("UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
