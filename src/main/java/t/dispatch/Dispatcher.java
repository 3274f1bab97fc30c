package t.dispatch;

public final class Dispatcher extends Base {
    // Hands the node to the first registered entry whose key matches the given step.
    public final void dispatch(byte step, Node node) {
        // Steps outside 0..count-1 are dropped silently, so a key is only reachable when it is
        // below the current entry count.
        if (step < 0 || step >= Registry.count()) return;
        for (int i = 0; i < Registry.count(); i++) {
            Entry item = (Entry) Registry.get(i);
            if (item.key == step) {
                item.apply(node);
                // Stops after the first match; later entries with the same key never run.
                break;
            }
        }
    }

    public static void cinitclone() {
        ready = false;
        cache = new Node((byte) 0);
    }

    public static void clears() {
        ready = false;
        cache = null;
    }
}
