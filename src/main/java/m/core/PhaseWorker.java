/*
 * Resets two shared static values in WorkerState and turns a numeric code into a single byte sent
 * on the session that SessionRegistry returns, sometimes passing a pending payload on.
 */
package m.core;

public final class PhaseWorker
        extends PhaseWorkerBase {

    public final void reset() {
        // These are static fields, so the reset changes what all code reading WorkerState sees,
        // not just this instance.
        WorkerState.stateOne = 2;
        WorkerState.stateTwo = 2;
    }

    // Sends the session code that matches the given code; code 1 also hands the pending payload on.
    public final void dispatch(int code,
            int extra) {
        switch (code) {
            case 0:
                SessionRegistry.getSession()
                        .send((byte) 1);
                return;
            case 1:
                SessionRegistry.getSession()
                        .send((byte) 5);
                // With nothing pending, code 1 still sends 5 and then leaves the switch.
                if (pending
                        != null) {
                    pending.handle(pending.payload);
                    return;
                }
                break;
            case 2:
                SessionRegistry.getSession()
                        .send((byte) 4);
                return;
            case 3:
                SessionRegistry.getSession()
                        .send((byte) 2);
                break;
            // Codes outside 0 to 3 send nothing, so dispatch(7, 0) returns without touching the
            // session.
            default:
                break;
        }
    }
}
