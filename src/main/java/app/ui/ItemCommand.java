package app.ui;

import app.net.ClientSession;
import app.packet.PacketBuffer;
import app.phase.PhaseState;

/**
 * Selects an item for a context: dispatch sends the use of the item (type -39: id, mode; answered
 * with a long frame); the last command dispatched is kept.
 */
public final class ItemCommand {
	public static final byte TYPE = -39;
	public static ItemCommand last;
	public final Object item;

	public ItemCommand(Object context, Object item) {
		this.item = item;
	}

	public final void dispatch(int mode) {
		// Kept as last even when the item is not a PhaseState and nothing is sent.
		last = this;
		if (item instanceof PhaseState) {
			PacketBuffer packet = new PacketBuffer(TYPE);
			try {
				packet.getDataOut().writeInt(((PhaseState) item).id);
				// Only the low byte of mode is written.
				packet.getDataOut().writeByte(mode);
			} catch (java.io.IOException e) {
			}
			ClientSession.getInstance().send(packet);
		}
	}
}
