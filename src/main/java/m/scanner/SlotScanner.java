/*
 * Finds one slot in the shared registry by phase and key and reinitializes it, writing a marker
 * and flushing any pending text.
 */
package m.scanner;

public final class SlotScanner extends AbstractScanner {

    // Resets the first slot whose phase and key match, then marks it finished.
    public final void scan(short key, byte type) {
        // With no match or an empty registry, nothing changes.
        for (int i = 0; i < SlotRegistry.count(); i++) {
            Slot slot;
            if ((slot = (Slot) SlotRegistry.get(i)).phase == type && slot.key == key) {
                slot.cursor = 0;
                slot.depth  = 0;
                slot.buffer.reset();
                slot.write(Sources.TEXT, (byte) 1);
                slot.finished = true;
                if (slot.text != null && slot.text.length() > 0) {
                    slot.flush(slot.text);
                }
                slot.state = 1;
                // Later slots with the same phase and key stay untouched.
                return;
            }
        }
    }
}
