package s.core;

import s.Static;

public final class Registry
        extends RegistryBase {
    public static Registry instance;
    private Handle handle;
    /**
     * Static, so one slot array is shared by every Registry rather than held per instance.
     */
    private static Slot[] slots;
    public Component primary;
    public Module secondary;
    /**
     * Each new instance starts with ready and dirty false and index at zero.
     */
    public boolean ready = false;
    public static int counter;
    private Cache cache;
    public boolean dirty = false;
    public static boolean enabled;
    private Task pending;
    private Handle buffer;
    private int index = 0;

    // Registers this class with the runtime, then runs the rest of the static setup.
    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new Registry();
    }
}
