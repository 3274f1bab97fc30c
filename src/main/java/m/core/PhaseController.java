/*
 * Steps a key-driven selection over the inherited Entries list: keys 0 and 2 shift selectedIndex,
 * entry flags are resynced only when the index moved under key input, and key 5 activates the
 * current entry before refresh.
 */
package m.core;

import m.table.Entry;
import m.ui.Input;

public final class PhaseController extends BaseController {

    /**
     * Moves the selection with inputs 0 and 2, marks the selected entry
     * and activates it when input 5 is set.
     */
    public final void advancePhase() {
        int count = Entries.size();
        if (!Input.locked
                && count > 0) {
            // Kept so the flag loop below runs only when the index actually changed.
            int previous = selectedIndex;
            if (Input.isKeyDown(0)) {
                selectedIndex--;
                Input.releaseKey(0);
            } else if (Input.isKeyDown(2)) {
                selectedIndex++;
                Input.releaseKey(2);
            }
            selectedIndex = Indexes.clamp(selectedIndex,
                    count - 1, false);
            if (previous != selectedIndex
                    && Input.usingKeys()) {
                // Leaves exactly one entry selected; with three entries and index 1, the flags
                // become false, true, false.
                for (int i = 0; i < count; i++) {
                    Entry entry = (Entry) Entries.get(i);
                    if (i == selectedIndex) {
                        entry.selected = true;
                    } else {
                        entry.selected = false;
                    }
                }
            }
        }
        // Unlike the block above, this runs even when Input.locked is set.
        if (Input.keys[5]
                && selectedIndex
                < Entries.size()) {
            ((Entry) Entries.get(selectedIndex))
                    .activate();
            Input.releaseKey(5);
        }
        // Runs on every call, whether or not anything changed.
        refresh();
    }
}
