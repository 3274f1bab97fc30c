/*
 * Walks the entry table by index and resets the first entry matching both step and code; if none
 * matches, nothing changes.
 */
package app.core;

import app.state.State;

public final class Sweeper extends Module {
    /** Resets the first entry whose step and code match the given ones. */
    public final void sweep(short code, byte step) {
        int i = 0;
        while (i < EntryTable.size()) {
            Entry found;
            // Each element is cast to Entry, so a non-Entry element would throw
            // ClassCastException.
            if ((found = (Entry) EntryTable.get(i)).step == step && found.code == code) {
                found.counter = 0;
                found.timer = 0;
                found.queue.clear();
                found.setState(State.IDLE, (byte) 1);
                found.dirty = true;
                // The stored label is reapplied only when it is non-null and non-empty, after the
                // other fields are reset.
                if (found.label != null && found.label.length() > 0) {
                    found.applyLabel(found.label);
                }
                found.status = 1;
                return;
            }
            i = (i + 1);
        }
    }

}
