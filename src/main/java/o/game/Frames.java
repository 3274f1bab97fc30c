package o.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import o.common.TimeoutHandler;
import o.data.SpriteCache;
import o.data.Token;
import o.entry.Lookup;
import o.entry.Source;
import o.entry.Target;
import o.network.Packet;
import o.network.Reply;
import o.phases.Messages;
import o.phases.Phase;
import o.ui.ClientWindow;
import o.ui.Entry;
import o.ui.Item;
import o.ui.Main;
import o.ui.MainView;
import o.ui.ObjectList;
import o.ui.Paintable;
import o.ui.Sprites;
import o.ui.StepPanel;
import o.ui.Text;

/**
 * Takes each frame the connection received to its handler: -27 the key, 0 the reply to the
 * request of the item selected, 1 the answer to selecting a player, 2 to closing the player list,
 * 3 the player list, 4 the item list, 5 an image. A list keeps the rows read whole.
 */
public final class Frames {
    public static void handle(Packet packet) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.body));
        // Types not listed fall through the switch and are ignored.
        switch (packet.type) {
        case -27:
            // Without a lookup the key frame is ignored, and the waiting message stays shown.
            if (Session.current.lookup() != null) {
                // baseTime takes the currentTime that MainCanvas stored before handling this
                // frame.
                SessionBase.baseTime = SessionBase.currentTime;
                Phase.instance.close();
                Messages.current.visible = false;
            }
            return;
        case 0:
            if (Main.action != null) {
                Main.action.dispatch(packet, 0, 0, 0);
                Reply reply = Main.action.create();
                // The reply id is recorded under slotTwo before retargeting, so the new Target's
                // key resolves to state 1.
                Lookup.known.put(new Integer(Main.action.slotTwo), new Integer(reply.id));
                // The slot keeps its old index; only the target key changes.
                Main.slot.setTarget(new Target(Main.action.slotTwo), Main.slot.target.index);
            }
            // The whole body is the message, decoded as UTF-8, whether or not an action was set.
            GameState.pendingMessage = new String(packet.body, "UTF-8");
            GameState.currentState = 1;
            Phase.instance.open();
            // After two seconds TimeoutHandler closes the phase and hides the message.
            TimeoutHandler.schedule(2000);
            return;
        case 1:
            // This frame carries no player data; the row selected in MainView is used, and if none
            // is selected this throws.
            Paintable player = MainView.getInstance().selectedItem;
            Entry entry = new Entry();
            entry.name = player.name;
            entry.count = player.level;
            entry.info = player.subtitle;
            Session.current = new Session();
            Session.current.pending = entry;
            ClientWindow.instance = new ClientWindow(ClientWindow.defaultContext, player.name);
            ClientWindow.instance.selection = entry;
            ClientWindow.instance.show();
            return;
        case 2:
            MainView.getInstance().close();
            return;
        case 3:
            MainView view = MainView.getInstance();
            view.items.clear();
            try {
                // The count byte is signed, so a count above 127 is negative and no rows are read.
                for (int n = in.readByte(), i = 0; i < n; i++) {
                    Paintable row = new Paintable();
                    row.id = in.readInt();
                    row.name = in.readUTF();
                    row.level = in.readByte();
                    row.icon = in.readByte();
                    row.subtitle = in.readUTF();
                    row.barValue = in.readShort();
                    row.barMax = in.readShort();
                    row.barColor = in.readInt();
                    view.items.add(row);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            view.selectedIndex = -1;
            view.scroll.setOrigin(0, 0, true);
            view.show();
            return;
        case 4:
            ObjectList items = new ObjectList();
            try {
                for (int n = in.readByte(), i = 0; i < n; i++) {
                    Item item = new Item();
                    item.ownerId = in.readInt();
                    item.name = in.readUTF();
                    item.level = in.readByte();
                    item.iconId = in.readByte();
                    item.description = in.readUTF();
                    item.progress = in.readShort();
                    item.progressMax = in.readShort();
                    item.progressColor = in.readInt();
                    item.stats = new Token[in.readByte()];
                    for (int j = 0; j < item.stats.length; j++) {
                        // Each stat is a byte index into TokenTable followed by a short value.
                        item.stats[j] = new Token(in.readByte(), in.readShort(), (byte) 0, (byte) 0);
                    }
                    // Every item shares the one icons image.
                    item.image = Sprites.icons.image;
                    items.add(item);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The panel is built even when reading stopped partway.
            StepPanel.instance = new StepPanel((byte) 0, items, Text.selectLabel);
            Main.slot.setSource(new Source());
            StepPanel.instance.show();
            return;
        case 5:
            SpriteCache.arrived(packet.body);
            return;
        }
    }
}
