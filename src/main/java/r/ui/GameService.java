package r.ui;

import java.io.IOException;

import r.dispatch.Handler;
import r.protocol.StepCodec;

/**
 * Builds the requests of the interface and sends them through the session.
 */
public final class GameService {
	/** The type of the use-item request. */
	public static final byte USE_ITEM = 11;
	private static final GameService instance = new GameService();

	public static GameService getInstance() {
		return instance;
	}

	public final void useItem(byte kind, short id) {
		StepCodec request = new StepCodec(USE_ITEM);
		try {
			request.getOutput().writeByte(kind);
			request.getOutput().writeShort(id);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Handler.instance.send(request);
	}
}
