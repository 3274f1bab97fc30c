/*
 * Applies a coded command to shared static state: code -1 restores mode, target, state fields and
 * H from a saved snapshot, code 7 resets and sets a new target, and code 6 sets the mode.
 */
package m.core;

public final class FieldWriter
        extends Base {

    private void write(int code, int value) {
        if (code == -1) {
            // restore from the saved snapshot, if one exists
            if (Snapshot.saved != null) {
                FieldWriter.setMode(Snapshot.saved.mode);
                FieldWriter.setTarget(Snapshot.saved.target);
                FieldWriter.stateFlags = Snapshot.saved.stateFlags;
                FieldWriter.stateValue = Snapshot.saved.stateValue;
                FieldWriter.stateData = Snapshot.saved.stateData;
                FieldWriter.H = Snapshot.saved.H;
                // Offsets are not taken from the snapshot; both are zeroed before refresh.
                FieldWriter.offsetX = 0;
                FieldWriter.offsetY = 0;
                FieldWriter.refresh();
                return;
            }
        } else {
            if (code == 7) {
                FieldWriter.reset();
                // The value is cast to short, so only its low 16 bits become the target.
                FieldWriter.setTarget((short) value);
                // targetId gets the same truncated value, so 65537 becomes 1.
                targetId = (short) value;
                FieldWriter.offsetX = 0;
                FieldWriter.offsetY = 0;
                return;
            }
            // Any other code, or -1 with no snapshot, changes nothing.
            if (code == 6) {
                FieldWriter.setMode((short) value);
            }
        }
    }
}
