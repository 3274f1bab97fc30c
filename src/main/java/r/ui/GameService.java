package r.ui;

import java.io.IOException;

import r.dispatch.Handler;
import r.protocol.StepCodec;

/**
 * Builds the requests of the interface and sends them through the session; each request starts
 * the timeout that closes a session which never became ready.
 */
public final class GameService {
	/** The type of the use-item request. */
	public static final byte USE_ITEM = 11;
	/** The type of the upgrade table request, answered with a long frame. */
	public static final byte UPGRADE_TABLE = -39;
	private static final GameService instance = new GameService();
	/** The item of the last use request. */
	public short lastUsed;

	public static GameService getInstance() {
		return instance;
	}

	public final void useItem(byte kind, short id) {
		// lastUsed is recorded before the request is built, so it is set even if writing the
		// request fails.
		lastUsed = id;
		StepCodec request = new StepCodec(USE_ITEM);
		try {
			// The body is the kind byte, then the id as a big-endian short, three bytes in all.
			request.getOutput().writeByte(kind);
			request.getOutput().writeShort(id);
		} catch (IOException e) {
			e.printStackTrace();
		}
		send(request);
	}

	/** Asks for the upgrade table newer than the saved version. */
	public final void requestUpgrade(short version) {
		StepCodec request = new StepCodec(UPGRADE_TABLE);
		try {
			// The body is two bytes; the answer arrives as a frame with a 4-byte length, which
			// Handler.run reads.
			request.getOutput().writeShort(version);
		} catch (IOException e) {
			e.printStackTrace();
		}
		send(request);
	}

	private static void send(StepCodec request) {
		Handler.instance.send(request);
		r.internal.TimerCanceller.start(10000);
	}
}
