package m.ui;

import java.io.IOException;

import m.message.StepStreams;
import m.net.NetworkConnection;

/**
 * Sends the player list's requests over the network session: a kind (1 select, 2 close) and a
 * player id.
 */
public final class ActionSender {
	/**
	 * A single instance, created when the class loads.
	 */
	private static final ActionSender instance = new ActionSender();

	public static ActionSender getInstance() {
		return instance;
	}

	public final void send(byte kind, int id) {
		StepStreams packet = new StepStreams(kind);
		// A failed write is only printed, and the packet is dispatched anyway.
		try {
			packet.getDataOut().writeInt(id);
		} catch (IOException e) {
			e.printStackTrace();
		}
		NetworkConnection.getShared().dispatch(packet);
	}
}
